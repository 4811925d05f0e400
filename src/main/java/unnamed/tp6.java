package unnamed;

/**
 * Output of an extractor: receives each sample with its MIME type.
 */
public interface tp6 {
    void sample(String mimeType, byte[] data);
}
