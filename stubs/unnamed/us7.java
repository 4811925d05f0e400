// Stands in for the ads SDK's internal type us7.
package unnamed;

public class us7 { public us7(Object... a) {} }
