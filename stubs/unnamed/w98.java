// Stands in for the ads SDK's internal type w98.
package unnamed;

public class w98 { public w98(Object... a) {} }
