// Stands in for the ads SDK's internal type AdapterItem.
package unnamed;

public class AdapterItem { public final int a, b; public AdapterItem(int a, int b) { this.a = a; this.b = b; } }
