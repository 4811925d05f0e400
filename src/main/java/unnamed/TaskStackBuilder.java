package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final Context context;
    public final ArrayList intents = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Every intent produced by d20.N goes in at the size captured on entry. Earlier entries stay
     * in front.
     */
    public final void addParentChain(ComponentName componentName) {
        Context context = this.context;
        ArrayList arrayList = this.intents;
        int size = arrayList.size();
        try {
            // Each parent goes in at the same index, so the root ends up first
            for (Intent intent = d20.N(context, componentName); intent != null; intent = d20.N(context, intent.getComponent())) {
                arrayList.add(size, intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Throws when no intents were added.
     */
    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (!arrayList.isEmpty()) {
            Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
            // NEW_TASK | CLEAR_TASK | TASK_ON_HOME
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            this.context.startActivities(intentArr, null);
            return;
        }
        ErrorLog.throwIllegalState("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
