// Stands in for the ads SDK's internal type d58.
package unnamed;

public class d58 { public d58(Object... a) {} }
