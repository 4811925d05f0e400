/*
 * Media extractor for a single still image whose format is picked by imageType. The constructor
 * maps 1 to HEIF, 2 to WebP and every other value to AVIF, while sniff checks AVIF for 0, HEIF for
 * 1 and WebP for every other value. sniff reads the header bytes itself through one shared 4-byte
 * scratch buffer. init, seek and read forward unchanged to a SingleSampleExtractor built with the
 * matching MIME type.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.Mp4Box;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.extractor.WavUtil;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.List;

public final class ImageExtractor implements Extractor {

    public final int imageType;
    public final ParsableByteArray scratch;
    public final SingleSampleExtractor delegate;

    public ImageExtractor(int imageType) {
        this.imageType = imageType;
        // Four bytes hold exactly one big-endian box type or fourcc for readUnsignedInt.
        ParsableByteArray scratch = new ParsableByteArray(4);
        switch (imageType) {
            case 1:
                this.scratch = scratch;
                // The signature arguments are left unset because this class does the sniffing and
                // never calls the delegate's sniff.
                this.delegate = new SingleSampleExtractor(C.INDEX_UNSET, C.LENGTH_UNSET, MimeTypes.IMAGE_HEIF);
                return;
            case 2:
                this.scratch = scratch;
                this.delegate = new SingleSampleExtractor(C.INDEX_UNSET, C.LENGTH_UNSET, MimeTypes.IMAGE_WEBP);
                return;
            default:
                this.scratch = scratch;
                this.delegate = new SingleSampleExtractor(C.INDEX_UNSET, C.LENGTH_UNSET, MimeTypes.IMAGE_AVIF);
                return;
        }
    }

    private void releaseAvif() {}

    private void releaseHeif() {}

    private void releaseWebp() {}

    @Override
    public void release() {
        switch (this.imageType) {
            default:
                return;
        }
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        switch (this.imageType) {
            default:
                return this;
        }
    }

    @Override
    public List<SniffFailure> getSniffFailureDetails() {
        switch (this.imageType) {
            case 0: {
                return ImmutableList.of();
            }
            case 1: {
                return ImmutableList.of();
            }
            default: {
                return ImmutableList.of();
            }
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // Every branch passes the same arguments to the same delegate.
        switch (this.imageType) {
            case 0:
                this.delegate.seek(position, timeUs);
                return;
            case 1:
                this.delegate.seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // The delegate does all the reading and its result code is returned unchanged.
        switch (this.imageType) {
            case 0:
                return this.delegate.read(input, positionHolder);
            case 1:
                return this.delegate.read(input, positionHolder);
            default:
                return this.delegate.read(input, positionHolder);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        // The output goes to the delegate, and the Extractor contract requires this before any
        // read.
        switch (this.imageType) {
            case 0:
                this.delegate.init(output);
                return;
            case 1:
                this.delegate.init(output);
                return;
            default:
                this.delegate.init(output);
                return;
        }
    }

    /**
     * Sniffing only peeks at the input. The input is cast to DefaultExtractorInput, so any other
     * ExtractorInput throws ClassCastException.
     */
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = this.scratch;
        switch (this.imageType) {
            case 0: {
                // "ftyp" box with the "avif" brand
                DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                // Skips the 4-byte box size, which is not checked.
                peekInput.advancePeekPosition(4, false);
                // reset(4) rewinds the scratch to position 0 with a 4-byte limit, so
                // readUnsignedInt reads the bytes just peeked. It is repeated before each peek
                // because every read moves the position to the end.
                scratch.reset(4);
                // With allowEndOfInput false, input shorter than the header throws EOFException
                // instead of returning false.
                peekInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != Mp4Box.TYPE_ftyp) {
                    return false;
                }
                // The major brand follows directly after the box type.
                scratch.reset(4);
                peekInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != 1635150182) {
                    return false;
                }
                return true;
            }
            case 1: {
                // "ftyp" box with the "heic" brand
                DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                // Same layout as the AVIF branch, with only the expected brand different.
                peekInput.advancePeekPosition(4, false);
                scratch.reset(4);
                peekInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != Mp4Box.TYPE_ftyp) {
                    return false;
                }
                scratch.reset(4);
                peekInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != 1751476579) {
                    return false;
                }
                return true;
            }
            default: {
                // "RIFF" header with the "WEBP" form type
                scratch.reset(4);
                DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                peekInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != WavUtil.RIFF_FOURCC) {
                    return false;
                }
                // Skips the 4-byte RIFF chunk size that sits before the form type.
                peekInput.advancePeekPosition(4, false);
                scratch.reset(4);
                peekInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != 1464156752) {
                    return false;
                }
                return true;
            }
        }
    }
}
