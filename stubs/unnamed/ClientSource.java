// Stands in for the ads SDK's internal type ClientSource.
package unnamed;

public class ClientSource {}
