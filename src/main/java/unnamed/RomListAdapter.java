/*
 * RecyclerView adapter for a ROM list that can insert one native ad as the fifth row. ROMs live in
 * items, and loadNativeAd requests an ad once enough ROMs are listed. Whenever nativeAd is
 * non-null, shouldShowNativeAd drives the item count, the view type and the index shift used when
 * binding. ROM rows use a simple or a configurable layout depending on configurable. Each bind
 * launches a coroutine task for its row, and that job is cancelled when the holder is recycled.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.alneren.ds.ads.AdFreeManager;
import com.alneren.ds.ads.AdManager;
import com.alneren.ds.domain.model.rom.Rom;
import com.alneren.ds.ui.romlist.RomListFragment;
import com.drasticds.emulator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class RomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In onCreateViewHolder, chooses the configurable row layout, which has a config button, over
     * the simple one.
     */
    public final boolean configurable;
    /**
     * Raw list whose entries are cast to Rom when bound.
     */
    public final ArrayList items;
    /**
     * Set before the first ad request, and nothing in this class clears it, so each adapter makes
     * at most one request.
     */
    public boolean adRequested;
    /**
     * Null until an ad is available, and shouldShowNativeAd requires it to be non-null.
     */
    public NativeAd nativeAd;

    /**
     * Supplies the lifecycle scope for configurable rows and reaches BindRomItemTask through the
     * holder's adapter.
     */
    public final RomListFragment romList;
    public final Context context;
    /**
     * Coroutine scope given to simple rows, while configurable rows use the lifecycle scope of
     * romList.
     */
    public final CoroutineScope scope;
    public final RomClickListener romClickHandler;
    /**
     * Its mode decides whether DSiWare entries are bound as disabled.
     */
    public final RomListOptions themeSettings;

    public RomListAdapter(
            RomListFragment romList,
            boolean configurable,
            Context context,
            CoroutineScope scope,
            RomClickListener romClickHandler,
            RomListOptions themeSettings) {
        super();
        this.romList = romList;
        this.configurable = configurable;
        this.context = context;
        this.scope = scope;
        this.romClickHandler = romClickHandler;
        this.themeSettings = themeSettings;
        this.items = new ArrayList();
    }

    /**
     * The ad shows only when it is loaded, at least six ROMs are listed and ad-free is off.
     * getItemCount(), getItemViewType() and onBindViewHolder() all use this check, so the count
     * and the index shift agree.
     */
    public final boolean shouldShowNativeAd() {
        return this.nativeAd != null && this.items.size() >= 6 && !AdFreeManager.INSTANCE.isAdFreeActive();
    }

    @Override
    public int getItemCount() {
        // With 10 ROMs and the ad showing, the count is 11.
        boolean shouldShow = shouldShowNativeAd();
        int size = this.items.size();
        return shouldShow ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // The native ad takes the fifth slot
        return (shouldShowNativeAd() && position == 4) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad row: fills the headline, body, icon and call to action, hides each view whose asset
        // is missing, then attaches the ad. If nativeAd is null, the holder is left unbound.
        if (holder instanceof NativeAdViewHolder) {
            NativeAd ad = this.nativeAd;
            if (ad != null) {
                NativeAdAssets adSource = ad.assets;
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                MaterialButton materialButton = adHolder.callToActionButton;
                ImageView imageView = adHolder.iconView;
                TextView textView = adHolder.headlineView;
                String headline;
                // A RemoteException is logged and leaves the headline null, so the text is set to
                // null.
                try {
                    headline = adSource.getHeadline();
                } catch (RemoteException e) {
                    AdsLogger.error("", e);
                    headline = null;
                }
                textView.setText(headline);
                String body = ad.getBody();
                TextView textView2 = adHolder.bodyView;
                if (body != null) {
                    textView2.setText(ad.getBody());
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                NativeAd.Image icon = ad.getIcon();
                if (icon != null) {
                    imageView.setImageDrawable(icon.getDrawable());
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                String callToAction;
                try {
                    // This first read only decides whether the button is shown, and the button
                    // text is read again below.
                    callToAction = adSource.getCallToAction();
                } catch (RemoteException e2) {
                    AdsLogger.error("", e2);
                    callToAction = null;
                }
                if (callToAction != null) {
                    String buttonText = null;
                    try {
                        buttonText = adSource.getCallToAction();
                    } catch (RemoteException e3) {
                        AdsLogger.error("", e3);
                    }
                    materialButton.setText(buttonText);
                    materialButton.setVisibility(View.VISIBLE);
                } else {
                    materialButton.setVisibility(View.GONE);
                }
                adHolder.nativeAdView.setNativeAd(ad);
                return;
            }
        } else if (holder instanceof RomViewHolder) {
            // Rows after the ad shift back by one. With the ad shown, position 4 is the ad row and
            // position 5 binds items[4].
            if (shouldShowNativeAd() && position > 4) {
                position--;
            }
            // A position out of range leaves the holder unbound instead of throwing.
            if (position >= 0 && position < this.items.size()) {
                Rom rom = (Rom) this.items.get(position);
                int mode = this.themeSettings.mode;
                boolean enabled = true;
                // ALL_ENABLED keeps every ROM enabled, and any other mode disables DSiWare
                // entries.
                switch (mode) {
                    case RomListOptions.ALL_ENABLED:
                        break;
                    default:
                        enabled = !rom.isDsiWare;
                        break;
                }
                RomViewHolder romHolder = (RomViewHolder) holder;
                View view = romHolder.itemView;
                ImageView imageView2 = romHolder.dsiWareBadge;
                boolean isDSiWare = rom.isDsiWare;
                romHolder.rom = rom;
                TextView textView3 = romHolder.titleView;
                String title = rom.metadata.title;
                // When the metadata has no title, the ROM name is shown instead.
                textView3.setText(title == null ? rom.name : title);
                romHolder.subtitleView.setText(rom.subtitle);
                // Cleared so that a recycled holder does not keep the previous ROM's cover.
                romHolder.coverView.setImageDrawable(null);
                if (isDSiWare) {
                    imageView2.setVisibility(View.VISIBLE);
                } else {
                    imageView2.setVisibility(View.GONE);
                }
                Drawable drawable;
                // Entries that are not DSiWare get no badge drawable, so the badge image is
                // cleared.
                if (isDSiWare) {
                    drawable = view.getResources().getDrawable(R.drawable.logo_dsiware, null);
                } else {
                    drawable = null;
                }
                // Disabled entries get a greyed, half-transparent badge
                if (drawable != null && !enabled) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    drawable.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    drawable.setAlpha(127);
                }
                imageView2.setImageDrawable(drawable);
                // The job is kept so that onViewRecycled() can cancel it for this holder.
                romHolder.loadJob = BuildersKt.launch(romHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindRomItemTask(romHolder.adapter.romList, rom, romHolder, enabled, null));
                ItemEnabledState.apply(view, enabled);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        // viewType 1 is the ad type returned by getItemViewType().
        if (viewType == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_rom_native_ad, parent, false);
            Objects.requireNonNull(inflate);
            return new NativeAdViewHolder(inflate);
        } else if (this.configurable) {
            View inflate2 = LayoutInflater.from(context).inflate(R.layout.item_rom_configurable, parent, false);
            int missingId = R.id.buttonRomConfig;
            if (ViewBindings.findChildViewById(inflate2, R.id.buttonRomConfig) != null) {
                missingId = R.id.layout_rom_base_content;
                if (ViewBindings.findChildViewById(inflate2, R.id.layout_rom_base_content) != null) {
                    MaterialCardView cardView = (MaterialCardView) inflate2;
                    CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.romList);
                    // Passes one reference to onRomClicked and one to onRomConfigClicked on the
                    // click handler.
                    ConfigurableRomViewHolder viewHolder = new ConfigurableRomViewHolder(this, cardView, scope,
                            new RomClickReference(1, this.romClickHandler, RomClickListener.class, "onRomClicked", "onRomClicked(Lcom/alneren/ds/domain/model/rom/Rom;)V", 0, 22),
                            new RomClickReference(1, this.romClickHandler, RomClickListener.class, "onRomConfigClicked", "onRomConfigClicked(Lcom/alneren/ds/domain/model/rom/Rom;)V", 0, 23));
                    return viewHolder;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
        } else {
            View inflate3 = LayoutInflater.from(context).inflate(R.layout.item_rom_simple, parent, false);
            // Simple rows need only a non-null root, which is cast to MaterialCardView.
            if (inflate3 == null) {
                throw new NullPointerException("rootView");
            }
            MaterialCardView cardView2 = (MaterialCardView) inflate3;
            RomClickListener clickListener = this.romClickHandler;
            RomViewHolder viewHolder = new RomViewHolder(this, cardView2,
                    this.scope,
                    new RomClickReference(1, clickListener, RomClickListener.class, "onRomClicked", "onRomClicked(Lcom/alneren/ds/domain/model/rom/Rom;)V", 0, 24));
            return viewHolder;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Cancelling with a null cause stops the coroutine started for the old ROM before the
        // holder is bound again.
        if (holder instanceof RomViewHolder) {
            RomViewHolder romHolder = (RomViewHolder) holder;
            Job loadJob = romHolder.loadJob;
            if (loadJob != null) {
                loadJob.cancel((CancellationException) null);
            }
        }
    }

    public final void loadNativeAd() {
        // Uses the same size and ad-free checks as shouldShowNativeAd, and also requires that no
        // ad is held and no request has been made.
        if (this.items.size() >= 6 && !AdFreeManager.INSTANCE.isAdFreeActive() && this.nativeAd == null && !this.adRequested) {
            // Set before loading, so calls made while the request is pending do not start another
            // one.
            this.adRequested = true;
            Context context = this.context;
            AdLoader adLoader = null;
            Preconditions.checkNotNull(context, "context cannot be null");
            AdLoaderClient client = AdsClient.INSTANCE.adLoaderClient;
            NativeAdOptions options = new NativeAdOptions();
            Objects.requireNonNull(client);
            NativeAdLoaderBuilder loaderBuilder = new NativeAdLoaderBuilderCall(client, context, "YOUR_AD_UNIT_ID", options).create(context, false);
            try {
                // A failure to register a listener is logged, and loading goes on without that
                // listener.
                loaderBuilder.addNativeAdListener(new NativeAdLoadedListenerWrapper(1, new NativeAdLoadedLambda(24, this)));
            } catch (RemoteException e) {
                AdsLogger.warn("Failed to add google native ad listener", e);
            }
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(new AdListenerLambda(1, this)));
            } catch (RemoteException e2) {
                AdsLogger.warn("Failed to set AdListener.", e2);
            }
            try {
                // If building fails, a loader backed by FallbackAdLoader is used, so loadAd below
                // still has a loader to call.
                adLoader = new AdLoader(context, loaderBuilder.build());
            } catch (RemoteException e3) {
                AdsLogger.error("Failed to build AdLoader.", e3);
                adLoader = new AdLoader(context, new FallbackAdLoader(new FallbackAdLoaderDelegate()));
            }
            adLoader.loadAd(AdManager.INSTANCE.createAdRequest());
        }
    }
}
