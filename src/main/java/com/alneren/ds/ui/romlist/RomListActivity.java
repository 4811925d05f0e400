package com.alneren.ds.ui.romlist;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import com.alneren.ds.ads.AdManager;
import com.alneren.ds.ads.ConsentManager;
import com.drasticds.emulator.R;
import com.drasticds.emulator.databinding.ActivityRomListBinding;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AdHolder;
import unnamed.AdSize;
import unnamed.AdStates;
import unnamed.BannerAdListener;
import unnamed.BannerView;
import unnamed.CoroutineTask;
import unnamed.IntBox;
import unnamed.MultiCallback;

/** The launcher: the ROM list under a toolbar, with the ad slot below it. */
public class RomListActivity extends AppCompatActivity {
    static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public ActivityRomListBinding binding;
    /** The bottom system inset, which the bottom container takes as its margin. */
    public int bottomInset;
    public AdHolder bannerAd;
    public View adPlaceholder;
    public int adLoadAttempts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = ActivityRomListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        // Edge to edge: the toolbar, the list and the banner keep clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new MultiCallback(this, 9, new IntBox(-1)));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new RomListFragment())
                    .commit();
        }
        // The ads wait for the consent flow; then the banner follows the ad-free state and the network (CoroutineTask 21).
        ConsentManager.INSTANCE.requestConsentAndLoadAds(this, () -> FlowKt.launchIn(
                FlowKt.onEach(AdStates.adFreeAndOnline(), new CoroutineTask(this, null, 21)),
                LifecycleOwnerKt.getLifecycleScope(this)));
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /** Called when the window insets have been applied to the toolbar and containers. */
    public void onInsetsApplied() {
        refreshLayout();
    }

    /** Lays the screen out again after the ad container or the insets changed. */
    public void refreshLayout() {
        binding.root.requestLayout();
    }

    /** Shows the banner: the one already loaded, else a new one (in place of the placeholder). */
    public void loadBanner() {
        if (adPlaceholder != null) {
            adPlaceholder = null;
            binding.adContainer.removeAllViews();
        }
        if (bannerAd == null) {
            BannerView bannerView = new BannerView(this);
            bannerView.setAdUnitId(BANNER_AD_UNIT_ID);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = binding.adContainer.getWidth() > 0 ? binding.adContainer.getWidth() : displayMetrics.widthPixels;
            bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / displayMetrics.density)));
            bannerAd = bannerView;
            bannerView.setAdListener(new BannerAdListener(1, this));
            binding.adContainer.addView(bannerView);
            bannerView.loadAd(AdManager.INSTANCE.createAdRequest());
        }
        binding.adContainer.setVisibility(View.VISIBLE);
        refreshLayout();
    }
}
