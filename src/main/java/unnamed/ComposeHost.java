package unnamed;

/** Another name of {@link ComposeContent}. */
public final class ComposeHost extends ComposeContent {
}
