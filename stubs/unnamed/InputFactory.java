// Stands in for the ads SDK's internal type InputFactory.
package unnamed;

public class InputFactory { public InputFactory(Object... a) {} }
