// Stands in for the ads SDK's internal type Transform.
package unnamed;

public class Transform { public Transform(Object... a) {} }
