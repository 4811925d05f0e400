// Stands in for Firebase's ComponentContainer: the instances a component is made from.
package unnamed;

public interface DependencyContainer {
    Object get(Class<?> type);
}
