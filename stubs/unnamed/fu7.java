// Stands in for the ads SDK's internal type fu7.
package unnamed;

public class fu7 { public fu7(Object... a) {} }
