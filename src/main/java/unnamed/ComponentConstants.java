package unnamed;

public abstract class ComponentConstants {
    public static final h08 ENTRY_1;
    public static final h08 ENTRY_2;
    public static final h08 ENTRY_3;
    public static final h08 ENTRY_4;
    public static final h08 ENTRY_5;
    public static final h08 ENTRY_6;
    public static final h08 ENTRY_7;
    public static final h08 ENTRY_8;
    public static final h08 ENTRY_9;
    public static final h08 ENTRY_10;
    public static final h08 ENTRY_11;
    public static final h08 ENTRY_12;
    public static final h08 ENTRY_13;
    public static final h08 ENTRY_14;
    public static final h08 ENTRY_15;
    public static final h08 ENTRY_16;
    public static final h08 ENTRY_17;
    public static final xy4 ENTRY_18;
    public static final xy4 ENTRY_19;
    public static final xy4 ENTRY_20;
    public static final xy4 ENTRY_21;
    public static final h08 ENTRY_22;
    public static final h08 ENTRY_23;
    public static final xy4 ENTRY_24;
    public static final xy4 ENTRY_25;
    public static final xy4 ENTRY_26;
    public static final h08 ENTRY_27;
    public static final h08 ENTRY_28;
    public static final h08 ENTRY_29;
    public static final xy4 ENTRY_30;
    public static final xy4 ENTRY_31;
    public static final xy4 ENTRY_32;

    static {
        ENTRY_1 = new h08(new ux3(8, (byte) 0), 28, new uy4(0));
        ENTRY_2 = new h08(new ux3(15, (byte) 0), 28, new uy4(12));
        ENTRY_3 = new h08(new ux3(27, (byte) 0), 28, new uy4(24));
        ENTRY_4 = new h08(new vy4(4, (byte) 0), 28, new uy4(26));
        ENTRY_5 = new h08(new vy4(6, (byte) 0), 28, new uy4(27));
        ENTRY_6 = new h08(new ux3(13, (byte) 0), 28, new uy4(9));
        ENTRY_7 = new h08(new ux3(24, (byte) 0), 28, new uy4(20));
        ENTRY_8 = new h08(new vy4(5, (byte) 0), 28, new uy4(28));
        ENTRY_9 = new h08(new vy4(7, (byte) 0), 28, new uy4(29));
        ENTRY_10 = new h08(new vy4(8, (byte) 0), 28, new go3(29));
        ENTRY_11 = new h08(new ux3(9, (byte) 0), 28, new uy4(1));
        ENTRY_12 = new h08(new ux3(10, (byte) 0), 28, new uy4(2));
        ENTRY_13 = new h08(new ux3(11, (byte) 0), 28, new uy4(3));
        ENTRY_14 = new h08(new ux3(12, (byte) 0), 28, new uy4(4));
        ENTRY_15 = new h08(new ux3(14, (byte) 0), 28, new uy4(5));
        ENTRY_16 = new h08(new ux3(16, (byte) 0), 28, new uy4(6));
        ENTRY_17 = new h08(new ux3(17, (byte) 0), 28, new uy4(7));
        ENTRY_18 = new xy4(wy4.A, b43.X);
        ENTRY_19 = new xy4(new ux3(18, (byte) 0), new uy4(8));
        ENTRY_20 = new xy4(new ux3(19, (byte) 0), new uy4(10));
        ENTRY_21 = new xy4(new ux3(20, (byte) 0), new uy4(11));
        ENTRY_22 = new h08(new ux3(21, (byte) 0), 28, new uy4(13));
        ENTRY_23 = new h08(new ux3(22, (byte) 0), 28, new uy4(14));
        ENTRY_24 = new xy4(new ux3(23, (byte) 0), new uy4(15));
        ENTRY_25 = new xy4(new ux3(25, (byte) 0), new uy4(16));
        ENTRY_26 = new xy4(new ux3(26, (byte) 0), new uy4(17));
        ENTRY_27 = new h08(new ux3(28, (byte) 0), 28, new uy4(18));
        ENTRY_28 = new h08(new ux3(29, (byte) 0), 28, new uy4(19));
        ENTRY_29 = new h08(new vy4(0, (byte) 0), 28, new uy4(21));
        ENTRY_30 = new xy4(new vy4(1, (byte) 0), new uy4(22));
        ENTRY_31 = new xy4(new vy4(2, (byte) 0), new uy4(23));
        ENTRY_32 = new xy4(new vy4(3, (byte) 0), new uy4(25));
    }

    // Converts a non-null value; falls back to Boolean.FALSE when there is nothing to return.
    public static final Object resolveOrFalse(final Object value, final ty4 converter, final xx4 scope) {
        Object result = Boolean.FALSE;
        if (value != null) {
            final Object converted = converter.b(scope, value);
            if (converted != null) {
                result = converted;
            }
        }
        return result;
    }
}
