/*
 * Drives the ROM list activity end to end under Robolectric. A temporary folder of files is stored
 * as the chosen ROM folder, the activity scans it in the background, and the tests read the rows
 * back through the adapter and its view holders. Scanning, cover loading and ad updates finish
 * asynchronously, so every check first runs settle, which drains the main looper and lays the list
 * out again. Network changes are simulated by calling the registered connectivity callbacks.
 * Ad-free state lives in the shared AdFreeManager.INSTANCE, which toggles the ad row and the
 * banner.
 */
package com.alneren.ds.ui.romlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneren.ds.AppComponent;
import com.alneren.ds.DrasticDSApplication;
import com.alneren.ds.LocalDocuments;
import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.domain.model.rom.Rom;
import com.drasticds.emulator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.BannerView;
import unnamed.HistoryDao;
import unnamed.HistoryEntity;
import unnamed.NativeAdViewHolder;
import unnamed.RomInfo;
import unnamed.RomListAdapter;
import unnamed.RomViewHolder;

@RunWith(RobolectricTestRunner.class)
public class RomListTest {
    /**
     * Six .nds names and one .dsi name, deliberately unsorted so the expected output differs from
     * this order; Kirby.dsi is the one entry flagged as DSiWare.
     */
    private static final List<String> SEVEN = Arrays.asList(
            "Zelda.nds", "Advance.nds", "Mario.nds", "Kirby.dsi", "Pokemon.nds", "Tetris.nds", "Brain.nds");

    /**
     * The network handle that network() passes to onAvailable and onLost.
     */
    private static final Network WIFI = ShadowNetwork.newInstance(1);

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Context context;
    private RomListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Runs before anything uses a LocalDocuments URI; the folders below are addressed through
        // its AUTHORITY.
        LocalDocuments.register();
        context = RuntimeEnvironment.getApplication();
        AdFreeManager.INSTANCE.init(context);
        // Online: the default network reaches the internet.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Marks the active network as reaching the internet, which the online cases rely on before
        // any activity starts.
        shadowOf(connectivity()).setNetworkCapabilities(connectivity().getActiveNetwork(), internet);
        // Only reaches callbacks registered so far, since network() walks the current callback
        // list.
        network(true);
    }

    private ConnectivityManager connectivity() {
        return context.getSystemService(ConnectivityManager.class);
    }

    private void network(boolean available) {
        // Every callback registered with the shadow connectivity manager gets the same event,
        // standing in for a real network change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity()).getNetworkCallbacks()) {
            if (available) {
                callback.onAvailable(WIFI);
            } else {
                callback.onLost(WIFI);
            }
        }
    }

    /** A folder of ROM files (and one file that is no ROM), chosen as the ROM folder. */
    private File chooseFolder(List<String> names) throws Exception {
        File dir = temp.newFolder();
        // Each ROM is 1024 zero bytes. readme.txt is added below so the scan must skip non-ROM
        // files, which is why SEVEN yields seven items and not eight.
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[1024]);
            }
        }
        new File(dir, "readme.txt").createNewFile();
        // The directory path itself serves as the tree's document id.
        Uri tree = DocumentsContract.buildTreeDocumentUri(LocalDocuments.AUTHORITY, dir.getPath());
        // commit() rather than apply() so the folder is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet(RomLibrary.KEY_ROM_FOLDERS, Collections.singleton(tree.toString())).commit();
        return dir;
    }

    private void start(int expected) throws Exception {
        // setup() takes the activity from create through resume and makes it visible.
        activity = Robolectric.buildActivity(RomListActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerRoms);
        // Polls up to 200 settle rounds, at least 2 seconds of sleep, until the background scan
        // has filled the adapter. items counts ROMs only, so expected excludes the ad row. One
        // extra settle then binds the final rows.
        for (int i = 0; i < 200 && adapter().items.size() != expected; i++) {
            settle();
        }
        settle();
    }

    private void settle() throws InterruptedException {
        // Drains posted work, sleeps briefly so background threads can post their results, then
        // drains again. It then forces a measure and layout, because
        // findViewHolderForAdapterPosition only returns holders for rows that have been laid out;
        // the 4000 pixel height leaves room for every row these tests read.
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private RomListAdapter adapter() {
        return (RomListAdapter) list.getAdapter();
    }

    /** The titles the list shows, in order, with "ad" for the ad slot. */
    private List<String> shown() {
        List<String> titles = new ArrayList<>();
        // Walks getItemCount, which includes the ad row, unlike items: seven ROMs plus the ad give
        // eight entries.
        for (int i = 0; i < adapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Any row that is not the ad is cast to RomViewHolder, so every position must have
            // been laid out by settle.
            titles.add(holder instanceof NativeAdViewHolder ? "ad" : ((RomViewHolder) holder).titleView.getText().toString());
        }
        return titles;
    }

    private static boolean tap(View view, String text) {
        // Depth-first search: the first TextView whose text matches exactly is clicked and the
        // search stops. Returns false if nothing matches or the click is not handled.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsTheFolderSortedWithTheAdSlotAtFourWhileOnlineAndNotAdFree() throws Exception {
        chooseFolder(SEVEN);
        // Reaches the history DAO through the application's generated component so a play can be
        // recorded before the activity opens.
        HistoryDao history = ((AppComponent) ((DrasticDSApplication) context).generatedComponent()).database.get().getHistoryDao();
        // Uses the same scan as the activity, so the stored URI matches the one the list will
        // show.
        for (Rom rom : RomLibrary.scan(context, RomLibrary.folders(context))) {
            if (rom.name.equals("Tetris")) {
                // The insert runs on its own executor and get() blocks until it finishes, so the
                // sort below can see it.
                Executors.newSingleThreadExecutor().submit(() -> history.addPlay(new HistoryEntity(0, rom.uri, 1000L))).get();
            }
        }
        start(7);
        // Names lose their extensions and sort by name. The ad takes index 4, after the fourth
        // ROM, and readme.txt is absent.
        assertEquals(Arrays.asList("Advance", "Brain", "Kirby", "Mario", "ad", "Pokemon", "Tetris", "Zelda"), shown());
        // items holds Rom objects, and at least one of them, Kirby.dsi, must be flagged as
        // DSiWare.
        assertTrue(adapter().items.stream().anyMatch(rom -> ((Rom) rom).isDsiWare));

        shadowOf(activity).clickMenuItem(R.id.action_sort);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Recently played first");
        settle();
        // Recently played first puts Tetris, the only ROM with a play, at the front while the rest
        // keep name order. The ad stays at index 4 whichever ROMs surround it.
        assertEquals(Arrays.asList("Tetris", "Advance", "Brain", "Kirby", "ad", "Mario", "Pokemon", "Zelda"), shown());

        // Going offline removes the ad row entirely rather than leaving a gap; going back online
        // restores it at index 4.
        network(false);
        settle();
        assertEquals(Arrays.asList("Tetris", "Advance", "Brain", "Kirby", "Mario", "Pokemon", "Zelda"), shown());
        network(true);
        settle();
        assertEquals("ad", shown().get(4));

        AdFreeManager.INSTANCE.grant24HoursAdFree();
        settle();
        // While ad-free, the ad row stays out even though the device is online.
        assertEquals(Arrays.asList("Tetris", "Advance", "Brain", "Kirby", "Mario", "Pokemon", "Zelda"), shown());
    }

    @Test
    public void tappingARomOpensItsDetails() throws Exception {
        chooseFolder(SEVEN);
        start(7);
        // Position 1 is Brain in the sorted list, right after Advance.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.alneren.ds.ui.romdetails.RomDetailsActivity", started.getComponent().getClassName());
        // The details screen receives the ROM as a parcelable RomInfo whose URI must equal the
        // adapter item's URI.
        RomInfo info = started.getParcelableExtra(RomInfo.KEY);
        assertEquals("Brain", info.getName());
        assertEquals(((Rom) adapter().items.get(1)).uri, info.getUri());
    }

    @Test
    public void aRomsBannerIconIsItsCover() throws Exception {
        // Starts with no ROMs, so the only entry is the hand-built Icon.nds that is written into
        // the returned folder.
        File dir = chooseFolder(Collections.emptyList());
        // 0x200 + 0x240 = 0x440 bytes; every byte not set below stays zero.
        byte[] rom = new byte[0x200 + 0x240];
        rom[0x69] = 0x02; // banner at 0x200
        java.util.Arrays.fill(rom, 0x220, 0x420, (byte) 0x21); // left pixels colour 1, right ones colour 2
        rom[0x422] = 0x1F; // colour 1: red
        rom[0x424] = (byte) 0xE0;
        rom[0x425] = 0x03; // colour 2: green
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Icon.nds"))) {
            out.write(rom);
        }
        start(1);
        // The cover is decoded asynchronously, so this polls up to 100 settles until a bitmap has
        // replaced whatever drawable was shown before.
        for (int i = 0; i < 100 && !(cover() instanceof BitmapDrawable); i++) {
            settle();
        }
        // The icon is 32 pixels wide; its top-left pixel takes the left colour and its
        // bottom-right pixel the right colour.
        Bitmap icon = ((BitmapDrawable) cover()).getBitmap();
        assertEquals(32, icon.getWidth());
        assertEquals(Color.rgb(0xF8, 0, 0), icon.getPixel(0, 0));
        assertEquals(Color.rgb(0, 0xF8, 0), icon.getPixel(31, 31));
    }

    private Drawable cover() {
        return ((RomViewHolder) list.findViewHolderForAdapterPosition(0)).coverView.getDrawable();
    }

    @Test
    public void aFolderChosenInThePickerIsKeptAndListed() throws Exception {
        File dir = chooseFolder(Arrays.asList("One.nds", "Two.dsi"));
        // Clears every preference so the activity starts with no folder, while the files stay on
        // disk for the picker result to point at.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        start(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonChooseFolder).getVisibility());
        activity.findViewById(R.id.buttonChooseFolder).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(LocalDocuments.AUTHORITY, dir.getPath());
        // Delivers the picker's result with read and persistable grants; the assertions below show
        // the activity stores the tree and lists its two ROMs.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        for (int i = 0; i < 200 && adapter().items.size() != 2; i++) {
            settle();
        }
        assertEquals(Arrays.asList("One", "Two"), shown());
        assertEquals(Collections.singleton(tree.toString()), RomLibrary.folders(context));
    }

    @Test
    public void anEmptyFolderShowsAnEmptyList() throws Exception {
        // The activity starts before any folder is stored, so the folder chosen afterwards must
        // still reach it. The empty folder then shows the empty text and hides the choose-folder
        // button.
        start(0);
        chooseFolder(Collections.emptyList());
        settle();
        assertEquals(0, adapter().getItemCount());
        TextView empty = activity.findViewById(R.id.textRomListEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(context.getString(R.string.rom_list_empty), empty.getText().toString());
        assertFalse(activity.findViewById(R.id.buttonChooseFolder).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theBannerShowsWhileOnlineGivesWayToAPlaceholderOfflineAndGoesWhenAdFree() throws Exception {
        chooseFolder(Collections.emptyList());
        start(0);
        // Online and not ad-free, the banner slot holds a BannerView and the container is visible.
        assertTrue(activity.bannerAd instanceof BannerView);
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());

        network(false);
        settle();
        // Offline, the banner is dropped and the container's first child becomes the activity's
        // placeholder view.
        assertNull(activity.bannerAd);
        assertEquals(activity.adPlaceholder, activity.binding.adContainer.getChildAt(0));

        AdFreeManager.INSTANCE.grant24HoursAdFree();
        settle();
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
        // Ad-free empties and hides the container rather than keeping the placeholder.
        assertEquals(0, activity.binding.adContainer.getChildCount());
    }

    @Test
    public void insetsKeepTheToolbarListAndBannerClearOfTheSystemBars() throws Exception {
        start(0);
        // Read before insets are applied, so the assertion below measures only the added left
        // inset.
        int toolbarInset = activity.binding.toolbar.getContentInsetLeft();

        // Insets.of takes left, top, right and bottom: here 10, 50, 20 and 40.
        ViewCompat.dispatchApplyWindowInsets(activity.binding.root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 50, 20, 40)).build());

        // Top 50 becomes the spacer's height. Left 10 becomes both the toolbar padding and its
        // extra content inset, and right 20 the fragment container's margin. Bottom 40 becomes
        // both the bottom container's margin and the stored bottomInset.
        assertEquals(50, activity.binding.topInsetView.getLayoutParams().height);
        assertEquals(toolbarInset + 10, activity.binding.toolbar.getContentInsetLeft());
        assertEquals(10, activity.binding.toolbar.getPaddingLeft());
        assertEquals(20, ((ViewGroup.MarginLayoutParams) activity.binding.fragmentContainer.getLayoutParams()).rightMargin);
        assertEquals(40, ((ViewGroup.MarginLayoutParams) activity.binding.bottomContainer.getLayoutParams()).bottomMargin);
        assertEquals(40, activity.bottomInset);
    }
}
