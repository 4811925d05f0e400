// Stands in for the ads SDK's internal type gv7.
package unnamed;

public interface gv7 {}
