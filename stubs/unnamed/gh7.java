// Stands in for the ads SDK's internal type gh7.
package unnamed;

public class gh7 { public static final gh7 p = new gh7(); }
