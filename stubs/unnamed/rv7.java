// Stands in for the ads SDK's internal type rv7.
package unnamed;

public class rv7 { public rv7(Object... a) {} }
