/*
 * Tracks the current foreground activity through application lifecycle callbacks and reports a
 * screen view, under the activity's simple class name, each time an activity resumes. The activity
 * is held only through a WeakReference, so the tracker does not keep a finished activity from
 * being collected, and getForegroundActivity can return null once the activity is gone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alneren.ds.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;

/**
 * Knows which activity is in the foreground (started and not yet stopped), through its lifecycle callbacks, and logs
 * each activity's screen view, under its name, when it is shown.
 */
public final class AppForegroundStateTracker {
    private WeakReference<Activity> foregroundActivity = new WeakReference<>(null);

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            // Both started and resumed set the activity, so an activity that has started but not
            // yet resumed already counts as the foreground one.
            foregroundActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            foregroundActivity = new WeakReference<>(activity);
            AnalyticsManager.INSTANCE.logScreenView(activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The identity check matters when one activity starts before the previous one stops.
            // Stopping the old activity then leaves the new one in place.
            if (foregroundActivity.get() == activity) {
                foregroundActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    };

    /** The activity in the foreground, or null while the app is in the background. */
    public Activity getForegroundActivity() {
        return foregroundActivity.get();
    }
}
