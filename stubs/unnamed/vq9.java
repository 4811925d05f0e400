// Stands in for the ads SDK's internal type vq9.
package unnamed;

public class vq9 { final int a; public vq9(int a) { this.a = a; } public int h(android.content.Context c) { return a; } }
