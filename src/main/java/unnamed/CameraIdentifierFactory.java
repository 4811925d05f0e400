package unnamed;

import androidx.activity.ComponentActivity;

/** Another name of {@link ActivitySetup} (enableEdgeToEdge()), as the Compose activities call it. */
public final class CameraIdentifierFactory extends ActivitySetup {
    public static void injectActivity(ComponentActivity activity) {
        prepare(activity);
    }
}
