/*
 * Wraps Android's Log under a tag taken from a class's simple name, fixed at creation, and writes
 * debug-level lines.
 */
package unnamed;

import android.util.Log;

/**
 * Logger of one class, writing debug lines under the class's simple name.
 */
public final class ClassLogger {
    public final String tag;

    private ClassLogger(String tag) {
        this.tag = tag;
    }

    public static ClassLogger forClass(Class cls) {
        return new ClassLogger(cls.getSimpleName());
    }

    public void trace(String message) {
        Log.d(this.tag, message);
    }
}
