// Stands in for the ads SDK's internal type s48.
package unnamed;

public class s48 { public s48(Object... a) {} }
