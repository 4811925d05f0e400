package unnamed;

/** Runs the payload of a {@link Request} (CoroutineTask 0). */
public interface JobRunner {
    void handle(Object payload);
}
