// Stands in for Firebase's Component: a component and the factory that makes it.
package unnamed;

public final class ComponentDef {
    public final InstanceFactory factory;

    public ComponentDef(InstanceFactory factory) {
        this.factory = factory;
    }
}
