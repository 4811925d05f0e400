// Stands in for the ads SDK's internal type kl7.
package unnamed;

public class kl7 { public kl7(Object... a) {} }
