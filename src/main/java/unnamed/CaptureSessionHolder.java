/*
 * Submits a parameter map with a template and a priority, returning a Deferred that tracks
 * completion.
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.Deferred;

/** The camera's capture session: submits request parameters, completing once they are applied. */
public interface CaptureSessionHolder {
    Deferred<?> submit(Map<?, ?> parameters, RequestTemplate template, Priority priority);
}
