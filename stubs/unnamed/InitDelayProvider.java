// Stands in for the ads SDK's provider of its initialisation delay.
package unnamed;

public class InitDelayProvider { final int a; public InitDelayProvider(int a) { this.a = a; } public int getDelay(android.content.Context c) { return a; } }
