package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Base of the app's Compose activities (a FragmentActivity, so they can show dialog fragments). */
public abstract class BaseActivity extends FragmentActivity {
    /** Registers the listener that injects the activity once its context is available. */
    public final void addInitListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
