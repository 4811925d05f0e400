package unnamed;

import java.util.List;

/**
 * Image extractor whose format comes from imageType: 0 is AVIF, 1 is HEIF, 2 is WebP. Reading,
 * seeking and output setup are all passed to a delegate built for that MIME type.
 */
public final class ImageExtractor implements rp6 {

    public final int imageType;
    public final kb8 scratch;
    public final kq6 delegate;

    /**
     * One 4-byte scratch buffer is shared by every sniff, and each read fills it with a single
     * 4-byte word.
     */
    public ImageExtractor(int imageType) {
        this.imageType = imageType;
        kb8 scratch = new kb8(4);
        switch (imageType) {
            case 1:
                this.scratch = scratch;
                this.delegate = new kq6(-1, -1, "image/heif");
                return;
            case 2:
                this.scratch = scratch;
                this.delegate = new kq6(-1, -1, "image/webp");
                return;
            default:
                this.scratch = scratch;
                this.delegate = new kq6(-1, -1, "image/avif");
                return;
        }
    }

    private void releaseAvif() {}

    private void releaseHeif() {}

    private void releaseWebp() {}

    @Override // unnamed.rp6
    public void b() {
        switch (this.imageType) {
            default:
                return;
        }
    }

    @Override // unnamed.rp6
    public rp6 h() {
        switch (this.imageType) {
            default:
                return this;
        }
    }

    @Override // unnamed.rp6
    public List j() {
        switch (this.imageType) {
            case 0: {
                yp8 ignored = aq8.B;
                return sq8.X;
            }
            case 1: {
                yp8 ignored = aq8.B;
                return sq8.X;
            }
            default: {
                yp8 ignored = aq8.B;
                return sq8.X;
            }
        }
    }

    @Override // unnamed.rp6
    public void k(long position, long timeUs) {
        switch (this.imageType) {
            case 0:
                this.delegate.k(position, timeUs);
                return;
            case 1:
                this.delegate.k(position, timeUs);
                return;
            default:
                this.delegate.k(position, timeUs);
                return;
        }
    }

    @Override // unnamed.rp6
    public int l(sp6 input, vp6 positionHolder) throws ej8, nl8, v19, wx8, yy8 {
        switch (this.imageType) {
            case 0:
                return this.delegate.l(input, positionHolder);
            case 1:
                return this.delegate.l(input, positionHolder);
            default:
                return this.delegate.l(input, positionHolder);
        }
    }

    @Override // unnamed.rp6
    public void n(tp6 output) {
        switch (this.imageType) {
            case 0:
                this.delegate.n(output);
                return;
            case 1:
                this.delegate.n(output);
                return;
            default:
                this.delegate.n(output);
                return;
        }
    }

    /**
     * Sniffing only peeks at the input. The input is cast to jp6, so any other sp6 throws
     * ClassCastException.
     */
    @Override // unnamed.rp6
    public boolean m(sp6 input) {
        kb8 scratch = this.scratch;
        switch (this.imageType) {
            case 0: {
                // "ftyp" box with the "avif" brand
                jp6 peekInput = (jp6) input;
                // Skips the 4-byte box size so that the next word read is the box type.
                peekInput.f(4, false);
                scratch.f(4);
                peekInput.G(scratch.a, 0, 4, false);
                if (scratch.C() != 1718909296) {
                    return false;
                }
                // The word after the box type is the major brand. Compatible brands further on are
                // not checked.
                scratch.f(4);
                peekInput.G(scratch.a, 0, 4, false);
                if (scratch.C() != 1635150182) {
                    return false;
                }
                return true;
            }
            case 1: {
                // "ftyp" box with the "heic" brand
                jp6 peekInput = (jp6) input;
                peekInput.f(4, false);
                scratch.f(4);
                peekInput.G(scratch.a, 0, 4, false);
                if (scratch.C() != 1718909296) {
                    return false;
                }
                scratch.f(4);
                peekInput.G(scratch.a, 0, 4, false);
                if (scratch.C() != 1751476579) {
                    return false;
                }
                return true;
            }
            default: {
                // "RIFF" header with the "WEBP" form type
                scratch.f(4);
                byte[] data = scratch.a;
                jp6 peekInput = (jp6) input;
                peekInput.G(data, 0, 4, false);
                if (scratch.C() != 1380533830) {
                    return false;
                }
                // Skips the 4-byte RIFF chunk size that sits between the RIFF tag and the form
                // type.
                peekInput.f(4, false);
                scratch.f(4);
                peekInput.G(scratch.a, 0, 4, false);
                if (scratch.C() != 1464156752) {
                    return false;
                }
                return true;
            }
        }
    }
}
