// Stands in for the ads SDK's internal type oc8 (the lite SDK's version info).
package unnamed;

public class oc8 {}
