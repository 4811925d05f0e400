// Stands in for the ads SDK's internal type StatefulRunner.
package unnamed.adgraph;

public class StatefulRunner {}
