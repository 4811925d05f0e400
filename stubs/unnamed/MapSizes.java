// Stands in for the ads SDK's internal type MapSizes (its copy of Dagger's DaggerCollections).
package unnamed;

public final class MapSizes { public static java.util.LinkedHashMap<Object, Object> newLinkedHashMap(int n) { return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(n); } }
