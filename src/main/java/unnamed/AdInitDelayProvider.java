/*
 * Returns a zero initialization delay when the NO_INIT_DELAY ad flag reads true, and otherwise
 * defers to the delay from InitDelayProvider.
 */
package unnamed;

import android.content.Context;

public final class AdInitDelayProvider extends InitDelayProvider {
    @Override // unnamed.InitDelayProvider
    public final int getDelay(Context context) {
        if ((Boolean) AdFlagStore.INSTANCE.reader.read(AdFlags.NO_INIT_DELAY)) {
            return 0;
        }
        return super.getDelay(context);
    }

    public AdInitDelayProvider(int i) {
        super(i);
    }
}
