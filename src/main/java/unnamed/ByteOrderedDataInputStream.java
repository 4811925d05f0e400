/*
 * Wraps a stream or a byte array in a DataInputStream and adds the bytes that skipFully passes to
 * the public position field.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Data input over a stream that counts its position: skipFully skips forward and adds to the
 * position.
 */
public class ByteOrderedDataInputStream {
    public final DataInputStream dataInputStream;
    public int position;

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this.dataInputStream = new DataInputStream(inputStream);
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    /** Skips exactly count bytes, or throws EOFException at the end of the stream. */
    public final void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            // skip may stop short, so the loop repeats until count bytes are gone. position is
            // updated only after all of them succeed, so an EOFException leaves it unchanged even
            // though some bytes were skipped.
            int n = (int) this.dataInputStream.skip(count - skipped);
            if (n <= 0) {
                throw new EOFException("Reached EOF while skipping " + count + " bytes.");
            }
            skipped += n;
        }
        this.position += skipped;
    }
}
