// Stands in for the ads SDK's internal type CameraIdentifierFactory.
package unnamed.adgraph;

public class CameraIdentifierFactory { public static final CameraIdentifierFactory INSTANCE = new CameraIdentifierFactory(); }
