// Stands in for the ads SDK's internal type il7.
package unnamed;

public class il7 { public il7(Object... a) {} }
