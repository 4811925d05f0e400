// Stands in for Firebase's ComponentFactory: makes a component's instance from its container.
package unnamed;

public interface InstanceFactory {
    Object collect(DependencyContainer container);
}
