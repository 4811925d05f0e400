package unnamed;

import android.content.Context;

public final class AdInitDelayProvider extends vq9 {
    @Override // unnamed.vq9
    public final int h(Context context) {
        // When this config flag is set, the value is zero. Otherwise the superclass decides.
        if (((Boolean) j57.d.c.a(i87.L7)).booleanValue()) {
            return 0;
        }
        return super.h(context);
    }

    public AdInitDelayProvider(int i) {
        super(i);
    }
}
