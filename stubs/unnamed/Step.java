// Stands in for the ads SDK's internal type Step.
package unnamed;

public class Step { public Step(Object... a) {} }
