/*
 * Pairs a name with an enabled flag; the text form puts the name in braces and appends the flag,
 * for example {a}true.
 */
package unnamed;

public final class TaggedValue
{
    public final boolean enabled;
    public final String name;
    
    public TaggedValue(final String name, final boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
    
    @Override
    public final String toString() {
        final String name = this.name;
        // Capacity covers the name, two braces and up to five characters for false.
        return new StringBuilder(String.valueOf(name).length() + 7).append("{").append(name).append("}").append(this.enabled).toString();
    }
}
