// Stands in for the ads SDK's adapter-creator binder.
package unnamed;

public interface AdapterCreator {}
