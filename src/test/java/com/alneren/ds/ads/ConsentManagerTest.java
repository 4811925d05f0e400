/*
 * Drives the singleton consent flow inside a Robolectric activity, where the default locale
 * decides whether the consent form is needed and the form appears as a shadow AlertDialog. Every
 * request idles the main looper so work posted to the main thread has run before the assertions,
 * and one counter records each run of any completion callback. Before each test the active network
 * is given internet capability; the offline test takes it away again. The locale is restored
 * afterwards because Locale.setDefault changes the whole JVM.
 */
package com.alneren.ds.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** The consent flow reaches its callback only once ads may be requested. */
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    /**
     * Captured when the test instance is built, before any test changes it, so restoreLocale can
     * put it back.
     */
    private final Locale locale = Locale.getDefault();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Counts callback runs; one counter is shared by the consent request and the later
     * privacy-options form, so its value adds up across both.
     */
    private final AtomicInteger completed = new AtomicInteger();

    @Before
    public void connectToTheInternet() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Without an internet-capable active network the flow grants nothing, as
        // offlineUpdateGrantsNothing shows.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private void request() {
        ConsentManager.INSTANCE.requestConsentAndLoadAds(activity, completed::incrementAndGet);
        // Callbacks the flow posts to the main looper would not run until this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void outsideTheConsentRegionTheCallbackRunsAtOnce() {
        Locale.setDefault(Locale.US);
        request();
        // Under the US locale no form is shown, and the callback has already run once by the time
        // request returns.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, completed.get());
        assertTrue(ConsentManager.INSTANCE.canRequestAds(activity));
        assertFalse(ConsentManager.INSTANCE.isPrivacyOptionsRequired(activity));
    }

    @Test
    public void inTheConsentRegionTheCallbackWaitsForTheForm() {
        Locale.setDefault(Locale.GERMANY);
        request();
        // Under the German locale the callback is held back while the form is open, and ads are
        // not yet allowed.
        assertEquals(0, completed.get());
        assertFalse(ConsentManager.INSTANCE.canRequestAds(activity));
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(form);

        // The negative answer still completes the flow once, and it leaves the privacy options
        // marked as required so the choice can be changed later.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed.get());
        assertTrue(ConsentManager.INSTANCE.isPrivacyOptionsRequired(activity));

        // The callback passed to the privacy-options form increments the same counter, so after
        // the positive answer the expected count is 2.
        ConsentManager.INSTANCE.showPrivacyOptionsForm(activity, completed::incrementAndGet);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, completed.get());
    }

    @Test
    public void offlineUpdateGrantsNothing() {
        Locale.setDefault(Locale.GERMANY);
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // Both the default network and the active network info are taken away, overriding the
        // internet capability set up before the test.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        request();
        // While offline the callback never runs and ads stay disallowed.
        assertEquals(0, completed.get());
        assertFalse(ConsentManager.INSTANCE.canRequestAds(activity));
    }

    @Test
    public void debugEeaFormReachesItsCallback() {
        Locale.setDefault(Locale.US);
        // The forced form appears even under the US locale, where request shows none; answering it
        // positively runs the callback and allows ads.
        ConsentManager.INSTANCE.forceShowEeaConsentForm(activity, completed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed.get());
        assertTrue(ConsentManager.INSTANCE.canRequestAds(activity));
    }
}
