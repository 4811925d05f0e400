/*
 * Implements AdEventListener with every callback left empty, so any call on it, including the
 * reward callback, does nothing and returns at once.
 */
package unnamed;

public final class NoOpListener implements AdEventListener {
    @Override
    public final void j(final RewardSource source, final String first, final String second) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void t() {
    }
}
