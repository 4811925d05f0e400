package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** activity-compose's setContent, with no parent composition. */
public class ComposeContent {
    public static void setContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, Unit> content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }
}
