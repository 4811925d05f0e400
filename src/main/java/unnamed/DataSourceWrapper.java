/*
 * Data source whose getPayload casts the inherited source to PayloadOwner and returns its payload.
 */
package unnamed;

public final class DataSourceWrapper extends DataSourceBase {
    public final String getPayload() {
        return ((PayloadOwner) source).payload();
    }

    public DataSourceWrapper(PayloadSource payloadSource) {
        super(payloadSource);
    }
}
