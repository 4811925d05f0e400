// Stands in for the ads SDK's internal type SdkHandle.
package unnamed;

public class SdkHandle {}
