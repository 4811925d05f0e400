package unnamed;

/** Another name of {@link ComposeContent}. */
public final class ComponentActivityKt extends ComposeContent {
}
