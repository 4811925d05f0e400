package unnamed;

import java.util.List;

/**
 * Extracts media samples from an input: m sniffs the format, n sets the output, l reads (0 to go
 * on, -1 at the end), k seeks, b releases, h gives the extractor doing the work and j the
 * details of a failed sniff.
 */
public interface rp6 {
    void b();

    rp6 h();

    List j();

    void k(long position, long timeUs);

    int l(sp6 input, vp6 positionHolder) throws ej8, nl8, v19, wx8, yy8;

    boolean m(sp6 input);

    void n(tp6 output);
}
