package unnamed;

/**
 * The seek points around a time: first at or before it, second after it (or the same point).
 */
public final class hq6 {
    public final jq6 first;
    public final jq6 second;

    public hq6(jq6 first, jq6 second) {
        this.first = first;
        this.second = second;
    }
}
