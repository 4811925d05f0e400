package unnamed;

public final class NoOpListener implements iw7 {
    @Override
    public final void j(final xj7 source, final String first, final String second) {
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
