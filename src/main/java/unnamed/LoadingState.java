/*
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package unnamed;

/** A {@link Presenter}'s state while its task runs. */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
