/*
 * Defines seven shared typeface variant constants. Each is a separate instance created once when
 * the class loads, with no constructor arguments.
 */
package unnamed;

public final class TypefaceVariant extends FontDescriptor
{
    public static final TypefaceVariant BOLD;
    public static final TypefaceVariant BOLD_ITALIC;
    public static final TypefaceVariant DEFAULT;
    public static final TypefaceVariant ITALIC;
    public static final TypefaceVariant MONOSPACE;
    public static final TypefaceVariant SANS;
    public static final TypefaceVariant SERIF;
    
    static {
        SANS = new TypefaceVariant();
        SERIF = new TypefaceVariant();
        MONOSPACE = new TypefaceVariant();
        DEFAULT = new TypefaceVariant();
        BOLD = new TypefaceVariant();
        ITALIC = new TypefaceVariant();
        BOLD_ITALIC = new TypefaceVariant();
    }
}
