// Stands in for the ads SDK's internal type Reducer.
package unnamed;

public class Reducer { public Reducer(Object... a) {} }
