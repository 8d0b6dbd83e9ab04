// Stands in for the ad banner com.google.android.gms.ads.AdView (an ad service): a plain view, no ad loading.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No loadAd here; the real AdView fetches banners.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
