package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Base of the app's Compose activities. */
public abstract class BaseActivity extends ComponentActivity {
    /** Registers the listener that injects the activity once its context is available. */
    public final void addInitListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
