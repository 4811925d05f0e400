package unnamed;

/**
 * A byte array read from the front: f resets it to a length, C reads a big-endian unsigned int.
 */
public final class kb8 {
    public byte[] a;
    private int position;
    private int limit;

    public kb8(int length) {
        this.a = new byte[length];
        this.limit = length;
    }

    public void f(int length) {
        if (this.a.length < length) {
            this.a = new byte[length];
        }
        this.position = 0;
        this.limit = length;
    }

    public long C() {
        byte[] data = this.a;
        int p = this.position;
        this.position = p + 4;
        return (data[p] & 0xFFL) << 24 | (data[p + 1] & 0xFFL) << 16 | (data[p + 2] & 0xFFL) << 8 | data[p + 3] & 0xFFL;
    }
}
