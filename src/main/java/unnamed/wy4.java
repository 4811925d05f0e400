package unnamed;

// Holds the save function of a value-class saver.
public final class wy4 { public static final ux3 A = new ux3(0, (byte) 0); }
