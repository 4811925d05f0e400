// Stands in for the ads SDK's internal type SetConsumerFactory.
package unnamed;

public class SetConsumerFactory { public SetConsumerFactory(Object... a) {} }
