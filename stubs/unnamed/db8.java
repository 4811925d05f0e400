// Stands in for the ads SDK's internal type db8.
package unnamed;

public class db8 { public db8(Object... a) {} }
