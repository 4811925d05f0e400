package unnamed;

/** A user of a {@link Subscription}. */
public interface Subscriber {
}
