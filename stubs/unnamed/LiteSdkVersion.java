// Stands in for the ads SDK's lite SDK version info.
package unnamed;

public class LiteSdkVersion {}
