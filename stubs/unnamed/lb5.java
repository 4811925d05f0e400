// Stands in for the ads SDK's internal type lb5 (its copy of Dagger's DaggerCollections).
package unnamed;

public final class lb5 { public static java.util.LinkedHashMap<Object, Object> i(int n) { return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(n); } }
