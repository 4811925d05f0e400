// Stands in for the ads SDK's internal type qf7 (the adapter-creator binder).
package unnamed;

public interface qf7 {}
