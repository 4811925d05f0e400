// Stands in for the ads SDK's internal type w68.
package unnamed;

public class w68 { public w68(Object... a) {} }
