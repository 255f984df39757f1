package com.google.android.gms.ads.b;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.avp;
import com.google.android.gms.internal.ads.mt;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Static map a links a container view to its holder. Both the map keys and the field c hold the
 * view weakly.
 */
public final class f {
    private avp b;
    private WeakReference<View> c;
    public static WeakHashMap<View, f> a = new WeakHashMap<>();

    /**
     * Returns early when the container view is gone. The first holder stored for a view stays in
     * a, and a RemoteException from the delegate is logged, not thrown.
     */
    private final void a(com.google.android.gms.a.a_2 wrappedAd) {
        View view;

        if (this.c != null) {
            view = this.c.get();
        } else {
            view = null;
        }

        if (view == null) {
            mt.e("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
            return;
        }
        if (!a.containsKey(view)) {
            a.put(view, this);
        }

        if (this.b != null) {
            try {
                this.b.a(wrappedAd);
            } catch (RemoteException e) {
                mt.b("Unable to call setNativeAd on delegate", e);
            }
        }
    }

    public final void a(k ad) {
        a((com.google.android.gms.a.a_2) ad.k());
    }

    public final void a(c ad) {
        a((com.google.android.gms.a.a_2) ad.a());
    }
}
