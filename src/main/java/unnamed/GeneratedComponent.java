package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's {@link GeneratedComponentManager} as the activities implement it. */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}
