package unnamed;

public final class ComposeHostFragment extends a91 implements js0, ja2 {
    public final a14 state;
    public wu5 viewModel;

    public ComposeHostFragment(wu5 viewModel) {
        this.viewModel = viewModel;
        this.state = new a14(null, ha.r0);
        ge callback = new ge(5, this);
        s54 ignored = wo5.a;
        Q0(new bp5(null, null, null, callback));
    }

    @Override // unnamed.ja2
    public final void b0(nr3 value) {
        this.state.setValue(value);
    }
}
