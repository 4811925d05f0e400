// Stands in for the ads SDK's internal type ExtraInput.
package unnamed;

public class ExtraInput {}
