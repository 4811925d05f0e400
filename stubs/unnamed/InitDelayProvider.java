// Stands in for the ads SDK's provider of its initialisation delay.
package unnamed;

public class InitDelayProvider { final int delay; public InitDelayProvider(int delay) { this.delay = delay; } public int getDelay(android.content.Context context) { return delay; } }
