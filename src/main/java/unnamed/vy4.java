package unnamed;

// A save function of the text savers, like ux3.
public final class vy4 extends ux3 { public vy4(int kind, byte b) { super(kind, b); } }
