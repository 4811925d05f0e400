package unnamed;

// A restore function of the text savers, like uy4.
public final class go3 extends uy4 { public go3(int kind) { super(kind); } }
