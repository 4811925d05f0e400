// Stands in for the ads SDK's internal type AdsHandle.
package unnamed;

public class AdsHandle {}
