// Stands in for the ads SDK's internal type sy7.
package unnamed;

public class sy7 { public sy7(Object... a) {} }
