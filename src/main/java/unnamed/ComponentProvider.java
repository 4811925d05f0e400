package unnamed;

/** {@link GeneratedComponent} whose getter is named retainState. */
public interface ComponentProvider extends GeneratedComponent {
    Object retainState();

    @Override
    default Object generatedComponent() {
        return retainState();
    }
}
