package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Set-up before an activity's onCreate: enableEdgeToEdge(). */
public class ActivitySetup {
    public static void prepare(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
