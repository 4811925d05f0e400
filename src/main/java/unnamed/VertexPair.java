package unnamed;

import java.util.Objects;

/** Two values. */
public final class VertexPair {
    public final Object first;
    public final Object second;

    public VertexPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VertexPair && Objects.equals(first, ((VertexPair) o).first)
                && Objects.equals(second, ((VertexPair) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
