// Stands in for the ads SDK's internal type ConsentBinding.
package unnamed;

public class ConsentBinding {}
