package unnamed;

public final class ConstantBitrateSeekMap implements kt6, iq6 {
    public final int bitrate;
    public final int blockSize;
    public final long dataLength;
    public final long dataStart;
    public final long durationUs;
    public final int sampleRate;
    public final long totalSize;

    public ConstantBitrateSeekMap(int bitrate, int blockSize, long totalSize, long dataStart) {
        this.totalSize = totalSize;
        this.dataStart = dataStart;
        // A block size of -1 becomes 1, so offsets are byte-granular and the block division never
        // uses -1.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        // An unknown total size leaves the length at -1 and the duration at a sentinel, so e()
        // reports false.
        if (totalSize == -1) {
            this.dataLength = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            long length = totalSize - dataStart;
            this.dataLength = length;
            // Duration is bytes × 8,000,000 / bitrate, with negative lengths counted as 0. For
            // example, 1,000,000 bytes at 128,000 give 62,500,000 µs.
            this.durationUs = Math.max(0L, length) * 8000000 / bitrate;
        }
        this.sampleRate = bitrate;
    }

    @Override
    public long a() {
        return this.durationUs;
    }

    @Override
    public long j() {
        return -1;
    }

    @Override
    public int h() {
        return this.sampleRate;
    }

    @Override
    public long c(long position) {
        return (Math.max(0L, position - this.dataStart) * 8000000) / this.bitrate;
    }

    @Override
    public boolean e() {
        return this.dataLength != -1;
    }

    @Override
    public hq6 f(long timeUs) {
        long length = this.dataLength;
        long start = this.dataStart;
        // With an unknown length, every seek goes to the data start.
        if (length == -1) {
            jq6 startPoint = new jq6(0L, start);
            return new hq6(startPoint, startPoint);
        }
        int rate = this.bitrate;
        // Byte offset for the time, rounded down to a whole block and kept inside the data
        long offset = (((rate * timeUs) / 8000000) / this.blockSize) * this.blockSize;
        long knownLength = length;
        if (knownLength != -1) {
            // Keeps one whole block after the offset. A negative result is clamped to the data
            // start below.
            offset = Math.min(offset, knownLength - this.blockSize);
        }
        long position = start + Math.max(offset, 0L);
        long positionTimeUs = (Math.max(0L, position - start) * 8000000) / rate;
        jq6 seekPoint = new jq6(positionTimeUs, position);
        // If the chosen point lands before timeUs and the next block ends before totalSize, that
        // block is offered as the second point.
        if (knownLength != -1 && positionTimeUs < timeUs) {
            long block = this.blockSize;
            if (block + position < this.totalSize) {
                long nextPosition = position + block;
                return new hq6(seekPoint, new jq6((Math.max(0L, nextPosition - start) * 8000000) / this.bitrate, nextPosition));
            }
        }
        return new hq6(seekPoint, seekPoint);
    }
}
