/*
 * Gives every activity the application's generated component instead of building one per activity,
 * which is why the per-activity lifecycle hooks have nothing to do.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's activity component manager. The app's component is one hand-written singleton, so an activity's component
 * is the application's.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    @Override
    protected Object createComponent() {
        // The cast needs the Application to implement GeneratedComponentManager. Any other
        // Application fails here with a ClassCastException.
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }

    /** Called after super.onCreate: the singleton component keeps no per-activity state. */
    public final void onActivityCreated() {
    }

    /** Called after super.onDestroy: nothing per activity to release. */
    public final void onActivityDestroyed() {
    }
}
