/*
 * Checks four media and I/O helpers with hand-computed inputs: the seek points of a
 * constant-bitrate map, format sniffing by ImageExtractor over in-memory headers, seeking both
 * ways on a byte stream, and thread naming by NamedThreadFactory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.SeekMap;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class MediaAndStreamFragmentsTest {
    @Test
    public void constantBitrateSeekPointsFallOnWholeFrames() {
        // 128 kbit/s, 417-byte frames, a million bytes of audio after a 100-byte header
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(128000, 417, 1_000_100, 100);
        assertTrue(map.isSeekable());
        // 128000 bit/s is 16000 bytes per second, so 1,000,000 bytes of audio last 62.5 s.
        assertEquals(62_500_000L, map.getDurationUs());
        SeekMap.SeekPoints points = map.getSeekPoints(1_000_000);
        // One second is 16000 bytes, which rounds down to 38 whole frames, 38 × 417 = 15846;
        // adding the 100-byte header gives 15946, and 15846 bytes play for 990375 µs. The next
        // frame starts 417 bytes later at 16363, which is 1016437 µs after truncation.
        assertEquals(15_946L, points.first.position);
        assertEquals(990_375L, points.first.timeUs);
        assertEquals(16_363L, points.second.position);
        assertEquals(1_016_437L, points.second.timeUs);

        ConstantBitrateSeekMap unknownLength = new ConstantBitrateSeekMap(128000, 417, -1, 100);
        assertFalse(unknownLength.isSeekable());
        // With a length of -1 the map can't seek, and any request lands on the first frame after
        // the header.
        assertEquals(100L, unknownLength.getSeekPoints(1_000_000).first.position);
    }

    @Test
    public void imageExtractorSniffsItsFormat() throws Exception {
        // The size field after RIFF is zero, so acceptance must not depend on it.
        byte[] webp = {'R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'E', 'B', 'P'};
        byte[] avif = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'a', 'v', 'i', 'f'};
        byte[] heif = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'h', 'e', 'i', 'c'};
        assertTrue(new ImageExtractor(2).sniff(input(webp)));
        assertTrue(new ImageExtractor(0).sniff(input(avif)));
        assertTrue(new ImageExtractor(1).sniff(input(heif)));
        // Each extractor accepts only its own kind: 0 the avif brand, 1 the heic brand and 2 the
        // RIFF WEBP header.
        assertFalse(new ImageExtractor(0).sniff(input(heif)));
        assertFalse(new ImageExtractor(1).sniff(input(webp)));
    }

    private static DefaultExtractorInput input(byte[] bytes) {
        // Reads begin at position 0, and the input reports the array length as its total length.
        return new DefaultExtractorInput(new ByteArrayInputStream(bytes)::read, 0, bytes.length);
    }

    @Test
    public void seekableStreamSeeksBackAndForth() throws Exception {
        SeekableByteOrderedDataInputStream in = new SeekableByteOrderedDataInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        in.seekTo(2);
        in.seekTo(7);
        // After seeking forward to 2 and then 7, the next byte read is 7.
        assertEquals(7, in.dataInputStream.readByte());
        // Seeking back to 4 after a read must reset both the position field and the data read
        // next.
        in.seekTo(4);
        assertEquals(4, in.position);
        assertEquals(4, in.dataInputStream.readByte());

        InputStream unmarkable = new InputStream() {
            @Override
            public int read() {
                return -1;
            }
        };
        // InputStream's markSupported is false unless overridden, and the constructor rejects such
        // a stream.
        assertThrows(IllegalArgumentException.class, () -> new SeekableByteOrderedDataInputStream(unmarkable));
    }

    @Test
    public void threadFactoryNamesItsThreads() {
        Thread renamed = new NamedThreadFactory(1, (java.util.concurrent.ThreadFactory) r -> new Thread(r, "pool-1")).newThread(() -> { });
        // The wrapped factory's own thread name is replaced; the String form names threads with
        // the given text.
        assertEquals("ScionFrontendApi", renamed.getName());
        assertEquals("loader", new NamedThreadFactory(2, "loader").newThread(() -> { }).getName());
    }
}
