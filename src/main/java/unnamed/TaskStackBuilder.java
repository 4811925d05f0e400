/*
 * Builds an ordered list of intents, filling in an activity's declared parent chain, and launches
 * them together as a fresh task. addParentChain adds intents, and startActivities or iteration
 * reads them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final Context context;
    public final ArrayList intents = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Every intent produced by NavUtils.getParentActivityIntent goes in at the size captured on entry. Earlier entries stay
     * in front.
     */
    public final void addParentChain(ComponentName componentName) {
        int size = this.intents.size();
        try {
            // Each parent goes in at the same index, so the root ends up first
            for (Intent intent = NavUtils.getParentActivityIntent(this.context, componentName); intent != null; intent = NavUtils.getParentActivityIntent(this.context, intent.getComponent())) {
                this.intents.add(size, intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A parent name the package manager cannot resolve is logged, then rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        if (!this.intents.isEmpty()) {
            Intent[] intentArr = (Intent[]) this.intents.toArray(new Intent[0]);
            // The first intent is copied before the flags are added, so the stored one stays
            // unchanged. The flags clear any existing task and start the new one above home.
            intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            this.context.startActivities(intentArr, null);
            return;
        }
        // With no intents, this fails through ErrorLog instead of launching anything.
        ErrorLog.throwIllegalState("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
