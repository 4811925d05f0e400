/*
 * Formats log text with the calling thread id and the caller's class and method, then writes it to
 * Android's log under the tag Volley. Debug and error messages are always written; verbose ones
 * only when DEBUG, read once at class load, is true.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLogger {
    public static final boolean DEBUG;
    public static final String CLASS_NAME;

    static {
        DEBUG = Log.isLoggable("Volley", Log.VERBOSE);
        CLASS_NAME = VolleyLogger.class.getName();
    }

    public static String buildMessage(final String s, final Object... source) {
        // Locale.US keeps number formatting the same whatever the device locale.
        final String message = String.format(Locale.US, s, source);
        final StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String fallback = "<unknown>";
        // Frames 0 and 1 are skipped unchecked; later frames of this class are skipped by the
        // loop, and "<unknown>" is kept if the stack runs out.
        int n = 2;
        String caller;
        // Walk up the stack to the first frame outside this class.
        while (true) {
            caller = fallback;
            if (n >= stackTrace.length) {
                break;
            }
            if (!stackTrace[n].getClassName().equals(VolleyLogger.CLASS_NAME)) {
                final String className = stackTrace[n].getClassName();
                // Example: class a.b.Outer$Inner with method run becomes Inner.run.
                final String simpleName = className.substring(className.lastIndexOf('.') + 1);
                final String innerName = simpleName.substring(simpleName.lastIndexOf('$') + 1);
                caller = innerName + '.' + stackTrace[n].getMethodName();
                break;
            }
            ++n;
        }
        final long id = Thread.currentThread().getId();
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(id);
        sb.append("] ");
        sb.append(caller);
        sb.append(": ");
        sb.append(message);
        // Result looks like "[12] Inner.run: message".
        return sb.toString();
    }

    public static void logDebug(String s, final Object... o) {
        s = buildMessage(s, o);
        Log.d("Volley", s);
    }

    public static void logError(String s, final Object... o) {
        s = buildMessage(s, o);
        Log.e("Volley", s);
    }

    public static void logVerbose(String s, final Object... o) {
        if (VolleyLogger.DEBUG) {
            s = buildMessage(s, o);
            Log.v("Volley", s);
        }
    }
}
