/*
 * Seek map for constant-bitrate streams, where bitrate is in bits per second, so each byte lasts
 * 8,000,000 / bitrate microseconds. Byte offsets and times convert linearly. The constructor fixes
 * length and duration once, and getSeekPoints snaps a target time to a block boundary inside the
 * data.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap, Seeker {
    public final int bitrate;
    public final int blockSize;
    public final long dataLength;
    public final long dataStart;
    public final long durationUs;
    public final int averageBitrate;
    public final long totalSize;

    public ConstantBitrateSeekMap(int bitrate, int blockSize, long totalSize, long dataStart) {
        this.totalSize = totalSize;
        this.dataStart = dataStart;
        // An unset block size becomes 1, so seeks can land on any byte.
        this.blockSize = blockSize == C.LENGTH_UNSET ? 1 : blockSize;
        this.bitrate = bitrate;
        // An unknown total size leaves the length at -1 and the duration at a sentinel, so
        // isSeekable() reports false.
        if (totalSize == C.LENGTH_UNSET) {
            this.dataLength = C.LENGTH_UNSET;
            this.durationUs = C.TIME_UNSET;
        } else {
            long length = totalSize - dataStart;
            this.dataLength = length;
            // For example, 160,000 bytes at 128,000 bits per second gives 160,000 * 8,000,000 /
            // 128,000 = 10,000,000 microseconds. A negative length counts as zero.
            this.durationUs = Math.max(0L, length) * 8000000 / bitrate;
        }
        this.averageBitrate = bitrate;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getDataEndPosition() {
        return C.POSITION_UNSET;
    }

    @Override
    public int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override
    public long getTimeUs(long position) {
        return (Math.max(0L, position - this.dataStart) * 8000000) / this.bitrate;
    }

    @Override
    public boolean isSeekable() {
        return this.dataLength != C.LENGTH_UNSET;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long length = this.dataLength;
        long start = this.dataStart;
        if (length == C.LENGTH_UNSET) {
            // With no known length, the only seek point is time zero at the data start.
            SeekPoint startPoint = new SeekPoint(0L, start);
            return new SeekPoints(startPoint, startPoint);
        }
        int rate = this.bitrate;
        // Byte offset for the time, rounded down to a whole block and kept inside the data
        long offset = (((rate * timeUs) / 8000000) / this.blockSize) * this.blockSize;
        if (length != C.LENGTH_UNSET) {
            // Clamping to length minus one block makes the start of the last full block the
            // furthest seek.
            offset = Math.min(offset, length - this.blockSize);
        }
        long position = start + Math.max(offset, 0L);
        long positionTimeUs = (Math.max(0L, position - start) * 8000000) / rate;
        SeekPoint seekPoint = new SeekPoint(positionTimeUs, position);
        // When the rounded position falls before the target and another block fits, the pair
        // brackets the target. At 8,000 bits per second with block 100, start 0 and target
        // 2,550,000 µs, it gives 2,500,000 µs at byte 2,500 and 2,600,000 µs at byte 2,600.
        if (length != C.LENGTH_UNSET && positionTimeUs < timeUs) {
            long block = this.blockSize;
            if (block + position < this.totalSize) {
                long nextPosition = position + block;
                return new SeekPoints(seekPoint, new SeekPoint((Math.max(0L, nextPosition - start) * 8000000) / this.bitrate, nextPosition));
            }
        }
        return new SeekPoints(seekPoint, seekPoint);
    }
}
