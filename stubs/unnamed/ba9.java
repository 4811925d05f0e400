// Stands in for the ads SDK's internal type ba9.
package unnamed;

public class ba9 { public static final ba9 m = new ba9(); }
