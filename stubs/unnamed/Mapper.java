// Stands in for the ads SDK's internal type Mapper.
package unnamed;

public class Mapper { public Mapper(Object... a) {} }
