// Stands in for the ads SDK's internal type DataSourceBase.
package unnamed;

public class DataSourceBase { protected final PayloadSource source; public DataSourceBase(PayloadSource source) { this.source = source; } }
