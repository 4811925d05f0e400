// Stands in for the ads SDK's internal type SetBindingBuilder (its copy of Dagger's SetFactory.Builder).
package unnamed;

public final class SetBindingBuilder extends SetBuilder { public SetBuilder addCollectionProvider(Object x) { return addCollection(x); } }
