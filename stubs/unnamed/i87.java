// Stands in for the ads SDK's internal type i87 (its flags).
package unnamed;

public final class i87 { public static final Boolean L7 = Boolean.FALSE; }
