// Stands in for the ads SDK's internal type Filter.
package unnamed;

public class Filter { public Filter(Object... a) {} }
