package unnamed;

// Holds the restore function of a value-class saver.
public final class b43 { public static final uy4 X = new uy4(0); }
