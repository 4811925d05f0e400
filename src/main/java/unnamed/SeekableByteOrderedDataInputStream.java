/*
 * Byte-ordered input stream that marks its start so it can seek both ways. A backward seek resets
 * to the mark and skips forward from zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        // Integer.MAX_VALUE as the read limit keeps the mark valid however far the stream is read.
        if (inputStream.markSupported()) {
            this.dataInputStream.mark(Integer.MAX_VALUE);
        } else {
            ErrorLog.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    /**
     * From position 100, seekTo(40) resets and skips 40 bytes, while seekTo(150) skips 50.
     */
    public final void seekTo(long position) throws IOException {
        int current = this.position;
        if (current > position) {
            this.position = 0;
            this.dataInputStream.reset();
        } else {
            position -= current;
        }
        skipFully((int) position);
    }

    public SeekableByteOrderedDataInputStream(byte[] bArr) {
        super(bArr);
        this.dataInputStream.mark(Integer.MAX_VALUE);
    }
}
