// Stands in for the ads SDK's internal type JsonSource.
package unnamed;

public class JsonSource {}
