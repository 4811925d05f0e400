/*
 * Defers merging until first use. registry is filled with every use case's spec on first access,
 * and candidate builds from that same registry, so reading either field triggers one merge guarded
 * by lazy's default synchronization.
 */
package unnamed;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;

/** CameraX's session-configuration adapter over a set of use cases (CoroutineTask 25). */
public final class SessionConfigAdapter {
    public final Lazy<Registry> registry;
    public final Lazy<Candidate> candidate;

    public SessionConfigAdapter(Collection<Item> useCases, boolean validate) {
        registry = LazyKt.lazy(() -> {
            Registry builder = new Registry();
            // Iteration order matters: of the specs with a fixed template, the last one decides
            // the built template.
            for (Item item : useCases) {
                builder.add(item.spec);
            }
            return builder;
        });
        candidate = LazyKt.lazy(() -> registry.getValue().build());
    }
}
