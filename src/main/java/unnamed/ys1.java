package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Data input over a stream that counts its position: A is the stream, B the position and e skips
 * forward.
 */
public class ys1 {
    public final DataInputStream A;
    public int B;

    public ys1(InputStream inputStream) {
        this.A = new DataInputStream(inputStream);
    }

    public ys1(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    /** Skips exactly count bytes, or throws EOFException at the end of the stream. */
    public final void e(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int n = (int) this.A.skip(count - skipped);
            if (n <= 0) {
                throw new EOFException("Reached EOF while skipping " + count + " bytes.");
            }
            skipped += n;
        }
        this.B += skipped;
    }
}
