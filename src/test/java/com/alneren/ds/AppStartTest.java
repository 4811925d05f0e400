package com.alneren.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.alneren.ds.analytics.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import coil.Coil;

/** The app's start: the manifest's startup provider runs both initializers against the app's component. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponent component = (AppComponent) ((DrasticDSApplication) app).generatedComponent();

    /**
     * Android creates the manifest's content providers when the app starts; Robolectric leaves that to the test,
     * and keeps static state between tests where Android starts a new process.
     */
    @Before
    public void startProviders() throws ReflectiveOperationException {
        Field appInitializer = AppInitializer.class.getDeclaredField("sInstance");
        appInitializer.setAccessible(true);
        appInitializer.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.drasticds.emulator.androidx-startup");
    }

    @Test
    public void coilUsesTheComponentsImageLoader() {
        assertSame(component.getImageLoader.get(), Coil.imageLoader(app));
    }

    @Test
    public void trackerNamesTheForegroundActivityAndLogsItsScreenView() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), component.getAppForegroundStateTracker.get().getForegroundActivity());
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        assertEquals("screen_view", events.get(events.size() - 1).name);
        assertEquals("Activity", events.get(events.size() - 1).params.getString("screen_name"));
        controller.pause().stop();
        assertNull(component.getAppForegroundStateTracker.get().getForegroundActivity());
    }

    @Test
    public void analyticsEventsReachFirebase() {
        AnalyticsManager.INSTANCE.logGameStarted("DSI_WARE");
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        FirebaseAnalytics.Event last = events.get(events.size() - 1);
        assertEquals("game_session_started", last.name);
        assertEquals("DSI_WARE", last.params.getString("session_type"));
    }
}
