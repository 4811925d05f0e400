package com.alneren.ds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.startup.AppInitializer;
import coil.Coil;
import com.alneren.ds.initializer.AppForegroundStateTrackerInitializer;
import com.alneren.ds.initializer.CoilInitializer;
import com.alneren.ds.retroachievements.RetroAchievementsServer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import unnamed.AchievementSubmitter;
import unnamed.HttpClient;
import com.alneren.ds.gpu.Gpu;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric (see README): boots the Application through the manifest, opens the launcher
 * (or {@code -Dstart.activity} with {@code -Dstart.extras=k=v,...}, or the activity that opens the file
 * {@code -Dstart.view=URI} for another app), then does the steps of {@code -Dstart.steps}
 * ({@code |}-separated: {@code tap:TEXT}, {@code type:TEXT}, {@code pick:PATH}, {@code allow}, {@code deny}, {@code back},
 * {@code wait:SECONDS}). After each step it
 * prints the texts on the screen and writes {@code target/start/N.png}. It plays the host's part only: a user's
 * finger, the activity stack and the system pickers (a documents provider over the local files).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Start.App.class)
public class Start {
    /** The app's data folder between runs ({@code -Dstart.data}, by default target/start-data). */
    private static final File DATA = new File(System.getProperty("start.data", "target/start-data"));

    /** The app, on the data its last run left. */
    public static final class App extends DrasticDSApplication {
        @Override
        public void onCreate() {
            copy(DATA, getDataDir());
            super.onCreate();
        }
    }

    private static void copy(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                copy(file, target);
            } else {
                try {
                    Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
    private final Deque<Screen> stack = new ArrayDeque<>();
    private int shot;
    private int drawsSeen;
    private View unclickable;
    private String toastSeen;
    private int eventsSeen;

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        LocalDocuments.register();
        goOnline();
        // The device has a camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        createProviders();
        String name = System.getProperty("start.activity", "");
        String view = System.getProperty("start.view", "");
        Intent intent;
        if (!view.isEmpty()) {
            // Another app opens a file with this one: the manifest's filters pick the activity
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(view), "application/octet-stream");
            ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(target.packageName, target.name);
        } else if (name.isEmpty()) {
            Context app = RuntimeEnvironment.getApplication();
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) ((DrasticDSApplication) app).generatedComponent();
        String account = System.getProperty("start.retroachievements", "");
        RetroAchievementsServer server = null;
        if (!account.isEmpty()) {
            server = new RetroAchievementsServer(account.substring(0, account.indexOf(':')),
                    account.substring(account.indexOf(':') + 1)).start();
            component.retroAchievementsSettings.get().edit().putString(HttpClient.KEY_SERVER, server.getUrl()).commit();
            System.out.println("host: the RetroAchievements server runs at " + server.getUrl());
        }
        open(intent, -1);
        report("start");
        for (Class initializer : new Class[] {CoilInitializer.class, AppForegroundStateTrackerInitializer.class}) {
            System.out.println("host: androidx.startup ran " + initializer.getSimpleName() + ": "
                    + AppInitializer.getInstance(app).isEagerlyInitialized(initializer));
        }
        System.out.println("app: Coil's loader is the component's: "
                + (Coil.imageLoader(app) == component.getImageLoader.get()) + "; the foreground activity: "
                + component.getAppForegroundStateTracker.get().getForegroundActivity());
        for (String step : System.getProperty("start.steps", "").split("\\|")) {
            if (step.isEmpty()) {
                continue;
            }
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "tap":
                    if (!tap(arg)) {
                        System.out.println("host: no view shows \"" + arg + "\"");
                    }
                    break;
                case "type":
                    type(arg);
                    break;
                case "pick":
                    pick(arg);
                    break;
                case "back":
                    back();
                    break;
                case "allow":
                case "deny":
                    answerPermissions(verb.equals("allow"));
                    break;
                case "award":
                    // the emulator core's part: it unlocked an achievement (h: in hardcore mode)
                    component.achievementSubmitter.get().addPendingAchievement(
                            Long.parseLong(arg.replace("h", "")), arg.endsWith("h"));
                    break;
                case "wait":
                    ShadowLooper.idleMainLooper(Long.parseLong(arg), TimeUnit.SECONDS);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
            closeFinished();
            follow();
            report(step);
        }
        reportSubmission(component, server);
        deleteAll(DATA);
        copy(RuntimeEnvironment.getApplication().getDataDir(), DATA);
    }

    /** Waits for the achievements' submission to have run, and tells how it went and what the server holds. */
    private static void reportSubmission(AppComponent component, RetroAchievementsServer server) throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(AchievementSubmitter.WORK_NAME).get();
        for (long end = System.currentTimeMillis() + 10_000; !works.isEmpty() && System.currentTimeMillis() < end; ) {
            WorkInfo work = works.get(works.size() - 1);
            if (work.getState().isFinished() || work.getRunAttemptCount() > 0 && work.getState() == WorkInfo.State.ENQUEUED) {
                break;
            }
            Thread.sleep(50);
            works = workManager.getWorkInfosForUniqueWork(AchievementSubmitter.WORK_NAME).get();
        }
        for (WorkInfo work : works) {
            System.out.println("host: work " + AchievementSubmitter.WORK_NAME + ": " + work.getState()
                    + " after " + work.getRunAttemptCount() + " run(s)");
        }
        if (!works.isEmpty()) {
            System.out.println("app: pending achievements: " + component.achievementSubmitter.get().getPendingAchievements());
        }
        if (server != null) {
            System.out.println("host: the RetroAchievements server holds " + server.getAwardedAchievements());
            server.stop();
        }
    }

    private static void deleteAll(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    /** The device is online: its default network reaches the internet, and the app's network callbacks hear so. */
    private static void goOnline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), internet);
        }
    }

    /** What Android does at the app's start and Robolectric leaves out: creates the manifest's providers. */
    @SuppressWarnings("unchecked")
    private static void createProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers != null ? providers : new ProviderInfo[0]) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name))
                    .create(info);
            System.out.println("host: created provider " + info.name);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode));
        settle();
    }

    /** Opens the app's own activity that the last step started; a system intent waits for {@code pick}. */
    private void follow() throws Exception {
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
        Intent next = forResult != null ? forResult.intent : shadow.peekNextStartedActivity();
        if (next == null || next.getComponent() == null
                || !next.getComponent().getPackageName().equals(top().getPackageName())) {
            if (next != null) {
                System.out.println("host: asked for " + next);
            }
            return;
        }
        // A plain start is recorded both as started and as started for result (request code -1)
        shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        open(next, forResult != null ? forResult.requestCode : -1);
        follow();
    }

    private Activity top() {
        return stack.peek().activity();
    }

    private void back() {
        Activity activity = top();
        Dialog dialog = dialog();
        boolean handled = false;
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (activity instanceof ComponentActivity) {
            handled = ((ComponentActivity) activity).getOnBackPressedDispatcher().hasEnabledCallbacks();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.onBackPressed();
        }
        settle();
        if (dialog == null && !handled && !activity.isFinishing() && stack.size() > 1) {
            activity.finish(); // the system's part: since Android 13 it finishes a task's upper activity on back
        }
        closeFinished();
    }

    private void closeFinished() {
        while (stack.size() > 1 && top().isFinishing()) {
            Screen done = stack.pop();
            ShadowActivity shadow = shadowOf(done.activity());
            done.controller.pause().stop().destroy();
            stack.peek().controller.restart().resume();
            if (done.requestCode >= 0) {
                shadowOf(top()).receiveResult(done.activity().getIntent(), shadow.getResultCode(),
                        shadow.getResultIntent());
            }
            settle();
        }
    }

    /** Answers the system picker that the app asked for with a local file or folder. */
    private void pick(String path) {
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            System.out.println("host: no picker is open");
            return;
        }
        shadow.getNextStartedActivity();
        File file = new File(path).getAbsoluteFile();
        Uri uri = Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())
                ? DocumentsContract.buildTreeDocumentUri(LocalDocuments.AUTHORITY, file.getPath())
                : DocumentsContract.buildDocumentUri(LocalDocuments.AUTHORITY, file.getPath());
        Intent data = new Intent().setData(uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // The picker covered the app's activity: it gets the result on its way back to the front.
        stack.peek().controller.pause().stop();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        stack.peek().controller.restart().resume();
    }

    /** Answers the system's permission dialog that the app opened: grants or refuses what it asked for. */
    private void answerPermissions(boolean allow) {
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        if (request == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
            System.out.println("host: no permission dialog is open");
            return;
        }
        shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        // The dialog covered the activity: it hears the answer on its way back to the front.
        stack.peek().controller.pause();
        top().onRequestPermissionsResult(request.requestCode, permissions, results);
        stack.peek().controller.resume();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** The dialog showing over the top activity, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == top() ? dialog : null;
    }

    /** Taps what shows {@code text}, scrolling the screen's lists down to it, then up, as a finger would. */
    private boolean tap(String text) {
        int direction = 1;
        for (int tries = 0; tries < 60; tries++) {
            List<View> roots = roots();
            unclickable = null;
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (tap(roots.get(i), text)) {
                    return true;
                }
            }
            if (unclickable != null) {
                unclickable.performClick();
                return true;
            }
            boolean scrolled = false;
            for (View root : roots) {
                scrolled |= scroll(root, direction);
            }
            if (!scrolled && direction < 0) {
                return false;
            }
            if (!scrolled) {
                direction = -1;
            }
            settle();
        }
        return false;
    }

    private static boolean scroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * Math.max(1, view.getHeight() / 2));
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text,
                    SemanticsActions.INSTANCE.getOnClick().getName());
            if (node != null) {
                AccessibilityAction<Function0<Boolean>> click =
                        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                return true;
            }
        }
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) {
            view.performClick();
            return true;
        }
        if (view instanceof EditText && ((EditText) view).length() == 0 && text.contentEquals(((EditText) view).getHint())) {
            view.requestFocus(); // an empty field shows its hint
            return true;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    return true;
                }
                if (v.isClickable() || v.hasOnClickListeners()) {
                    v.performClick();
                    return true;
                }
            }
            if (unclickable == null) {
                unclickable = view; // tapped only when nothing that shows the text takes taps
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The semantics node that shows {@code text} (or, with an action name, the nearest one that offers it). */
    private static SemanticsNode find(SemanticsNode node, String text, String action) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = find(child, text, action);
            if (hit != null) {
                return hit;
            }
        }
        SemanticsConfiguration config = node.getConfig();
        boolean offers = action == null
                || (action.equals(SemanticsActions.INSTANCE.getOnClick().getName())
                        ? config.contains(SemanticsActions.INSTANCE.getOnClick())
                        : config.contains(SemanticsActions.INSTANCE.getSetText()));
        return offers && texts(config).contains(text) ? node : null;
    }

    private static List<String> texts(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return out;
    }

    /** Types into the focused text field, else the first one. */
    private void type(String text) {
        for (View root : roots()) {
            if (root.findFocus() instanceof EditText) {
                ((EditText) root.findFocus()).setText(text);
                return;
            }
        }
        for (View root : roots()) {
            if (type(root, text)) {
                return;
            }
        }
        System.out.println("host: no text field");
    }

    private boolean type(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewRootForTest) {
            SemanticsNode field = editable(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
            if (field != null) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                        field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
                set.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (type(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = editable(child);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Lets the main looper and the app's background work run until the screen is still. */
    private static void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private void report(String step) throws Exception {
        Activity activity = top();
        System.out.println("=== " + step + " -> " + activity.getClass().getSimpleName());
        for (View root : roots()) {
            print(root);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(toastSeen)) {
            System.out.println("  (toast) " + toast);
        }
        toastSeen = toast;
        printGpu();
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).getEvents();
        for (FirebaseAnalytics.Event event : events.subList(eventsSeen, events.size())) {
            System.out.println("analytics: " + event.name + " " + event.params);
        }
        eventsSeen = events.size();
        File dir = new File("target/start");
        dir.mkdirs();
        View decor = roots().get(roots().size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(dir, (shot++) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screen: " + png.getPath() + ")");
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest(); // lazy lists compose their items when laid out
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    /** The device's part: the GPU's last draw of each vertex count since the last step, its texture's size and quads. */
    private void printGpu() {
        List<Gpu.Draw> draws = Gpu.draws();
        Map<Integer, Gpu.Draw> last = new TreeMap<>();
        for (Gpu.Draw draw : draws.subList(Math.min(drawsSeen, draws.size()), draws.size())) {
            last.put(draw.count, draw);
        }
        drawsSeen = draws.size();
        for (Gpu.Draw draw : last.values()) {
            Gpu.Upload texture = Gpu.texture(draw.texture);
            StringBuilder line = new StringBuilder("gpu: drew a " + (texture == null ? "?" : texture.width + "x" + texture.height)
                    + " texture in " + draw.viewport[2] + "x" + draw.viewport[3] + " at");
            int stride = draw.vertices.length / (draw.first + draw.count);
            for (int quad = draw.first; quad + 6 <= draw.first + draw.count; quad += 6) {
                int[] rect = Gpu.rect(draw.vertices, quad * stride, stride, draw.viewport);
                line.append(String.format(" (%d,%d %dx%d)", rect[0], rect[1], rect[2], rect[3]));
            }
            System.out.println(line);
        }
    }

    private static void print(SemanticsNode node) {
        for (String text : texts(node.getConfig())) {
            System.out.println("  " + text);
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getSelected())) {
            System.out.println("  (selected)");
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child);
        }
    }
}
