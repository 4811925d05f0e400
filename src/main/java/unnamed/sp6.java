package unnamed;

/**
 * Input of an extractor: read gives up to length bytes, or -1 at the end.
 */
public interface sp6 {
    int read(byte[] buffer, int offset, int length) throws yy8;
}
