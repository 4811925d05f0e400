package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void initialize(boolean enabled, Context context, qw7 params) throws yz7;
}
