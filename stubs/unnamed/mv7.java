// Stands in for the ads SDK's internal type mv7.
package unnamed;

public class mv7 { public mv7(Object... a) {} }
