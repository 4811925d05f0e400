/*
 * Holds the present case of an optional value; equality, hashing and text form all go through the
 * wrapped value.
 */
package unnamed;

public final class PresentValue extends OptionalValue
{
    public final Object value;
    
    public PresentValue(final Object value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PresentValue && this.value.equals(((PresentValue)o).value);
    }
    
    @Override
    public final Object get() {
        return this.value;
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }
    
    @Override
    public final boolean isPresent() {
        return true;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.value);
        // Capacity is the value's text plus 13 characters for "Optional.of(" and ")"; for example,
        // 5 prints as Optional.of(5).
        return new StringBuilder(value.length() + 13).append("Optional.of(").append(value).append(")").toString();
    }
}
