package unnamed;

/**
 * Extractor input over bytes that can be peeked ahead of its read position: f skips ahead, G
 * copies bytes, both from the peek position; each returns false when the bytes run out.
 */
public final class jp6 implements sp6 {
    private final byte[] data;
    private int position;
    private int peekPosition;

    public jp6(byte[] data) {
        this.data = data;
    }

    public boolean f(int length, boolean allowEndOfInput) {
        if (this.peekPosition + length > this.data.length) {
            return false;
        }
        this.peekPosition += length;
        return true;
    }

    public boolean G(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (this.peekPosition + length > this.data.length) {
            return false;
        }
        System.arraycopy(this.data, this.peekPosition, target, offset, length);
        this.peekPosition += length;
        return true;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (this.position >= this.data.length) {
            return -1;
        }
        int n = Math.min(length, this.data.length - this.position);
        System.arraycopy(this.data, this.position, buffer, offset, n);
        this.position += n;
        this.peekPosition = this.position;
        return n;
    }
}
