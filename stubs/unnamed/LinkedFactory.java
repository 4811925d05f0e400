// Stands in for the ads SDK's internal type LinkedFactory.
package unnamed;

public class LinkedFactory { public LinkedFactory(Object... a) {} }
