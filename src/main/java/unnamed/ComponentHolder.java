package unnamed;

/** {@link GeneratedComponent} whose getter is named getComponent. */
public interface ComponentHolder extends GeneratedComponent {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
