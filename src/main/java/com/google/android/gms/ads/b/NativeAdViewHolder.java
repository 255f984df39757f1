package com.google.android.gms.ads.b;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.avp;
import com.google.android.gms.internal.ads.mt;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Static map holders links a container view to its holder. Both the map keys and the field
 * containerView hold the view weakly.
 */
public final class NativeAdViewHolder {
    private avp delegate;
    private WeakReference<View> containerView;
    public static WeakHashMap<View, NativeAdViewHolder> holders = new WeakHashMap<>();

    /**
     * Returns early when the container view is gone. The first holder stored for a view stays in
     * holders, and a RemoteException from the delegate is logged, not thrown.
     */
    private final void setNativeAd(com.google.android.gms.a.a_2 wrappedAd) {
        View view;

        if (this.containerView != null) {
            view = this.containerView.get();
        } else {
            view = null;
        }

        if (view == null) {
            mt.e("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
            return;
        }
        if (!holders.containsKey(view)) {
            holders.put(view, this);
        }

        if (this.delegate != null) {
            try {
                this.delegate.a(wrappedAd);
            } catch (RemoteException e) {
                mt.b("Unable to call setNativeAd on delegate", e);
            }
        }
    }

    public final void setNativeAd(k ad) {
        setNativeAd((com.google.android.gms.a.a_2) ad.k());
    }

    public final void setNativeAd(c ad) {
        setNativeAd((com.google.android.gms.a.a_2) ad.a());
    }
}
