package unnamed;

import android.app.Activity;

/** Another name of {@link ActivityComponentManager}. */
public final class ComponentManager extends ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }
}
