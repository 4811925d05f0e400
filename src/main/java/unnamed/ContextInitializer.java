/*
 * Contract for one initialization step taking a flag, Context and parameters.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void initialize(boolean enabled, Context context, InitializationParams params) throws InitializationException;
}
