package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Extractor that passes its whole input to the output as one sample of the given MIME type.
 */
public final class kq6 {
    public final int fileSignature;
    public final int fileSignatureLength;
    public final String mimeType;
    private final ByteArrayOutputStream sample = new ByteArrayOutputStream();
    private tp6 output;

    public kq6(int fileSignature, int fileSignatureLength, String mimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.mimeType = mimeType;
    }

    public void k(long position, long timeUs) {
        this.sample.reset();
    }

    public int l(sp6 input, vp6 positionHolder) throws yy8 {
        byte[] buffer = new byte[4096];
        int n = input.read(buffer, 0, buffer.length);
        if (n != -1) {
            this.sample.write(buffer, 0, n);
            return 0;
        }
        this.output.sample(this.mimeType, this.sample.toByteArray());
        return -1;
    }

    public void n(tp6 output) {
        this.output = output;
    }
}
