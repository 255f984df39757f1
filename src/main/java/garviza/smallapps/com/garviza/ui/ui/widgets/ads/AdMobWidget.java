/*
 * A vertical view with a banner ad above a remove-ads tap target, which reports to two callbacks.
 * init sets the ad unit and starts the presenter; AdPresenterImpl's start calls back into loadAd.
 * loadAd installs the listener before requesting, so a load that succeeds reaches
 * onAdLoadingFinished as true and one that fails reaches it as false.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developr.smallapps.iphonizerx.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner with a remove-ads control under it. The banner loads once init starts its presenter, and
 * the outcome goes to onAdLoadingFinished.
 */
public final class AdMobWidget extends LinearLayout implements AdsContract.AdWidgetView {
    private final AdView banner;
    /**
     * Both callbacks default to no-ops, so a tap or a load result that comes before a setter is
     * called does nothing.
     */
    private Function1<? super Boolean, Unit> onRemoveAdsClick = clicked -> Unit.INSTANCE;
    private Function1<? super Boolean, Unit> onAdLoadingFinished = loaded -> Unit.INSTANCE;

    public AdMobWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        banner = new AdView(context);
        addView(banner);
        TextView removeAds = new TextView(context);
        removeAds.setText(R.string.remove_ads);
        // The tap always passes true. The boolean carries no check state.
        removeAds.setOnClickListener(view -> onRemoveAdsClick.invoke(true));
        addView(removeAds);
    }

    public final void setOnRemoveAdsClick(Function1<? super Boolean, Unit> onRemoveAdsClick) {
        Intrinsics.checkParameterIsNotNull(onRemoveAdsClick, "<set-?>");
        this.onRemoveAdsClick = onRemoveAdsClick;
    }

    public final void setOnAdLoadingFinished(Function1<? super Boolean, Unit> onAdLoadingFinished) {
        Intrinsics.checkParameterIsNotNull(onAdLoadingFinished, "<set-?>");
        this.onAdLoadingFinished = onAdLoadingFinished;
    }

    public final void init(AdsContract.AdPresenter presenter, String adUnitId) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        Intrinsics.checkParameterIsNotNull(adUnitId, "adUnitId");
        // AdView needs its unit id before loadAd, so it is set before start triggers the load.
        banner.setAdUnitId(adUnitId);
        presenter.start();
    }

    @Override
    public void loadAd() {
        // The listener is set before the request so the result cannot be missed. Each call
        // replaces the previous listener.
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onAdLoadingFinished.invoke(true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any error code gives false. The code itself is not passed on.
                onAdLoadingFinished.invoke(false);
            }
        });
        banner.loadAd(new AdRequest.Builder().build());
    }
}
