// Stands in for the ads SDK's internal type jt7.
package unnamed;

public class jt7 { public jt7(Object... a) {} }
