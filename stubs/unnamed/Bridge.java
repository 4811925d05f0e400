// Stands in for the ads SDK's internal type Bridge.
package unnamed;

public class Bridge { public Bridge(Object... a) {} }
