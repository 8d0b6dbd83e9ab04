/*
 * Reports app lifecycle and purchase events to the AppsFlyer SDK through one shared tracker.
 * Callers get it with getInstance, call initialize with a Context to init and start the SDK, then
 * call the track methods, which log an Event's name with no extra data. Every SDK call is skipped
 * unless the build is the production flavor's release build.
 */
package com.example.taxnoteandroid;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.Locale;
import java.util.Map;

public class AppsFlyerTracker {
    private static final String DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    private static AppsFlyerTracker singleton;

    private enum Event {
        FIRST_OPEN,
        PURCHASE_PLUS,
        PURCHASE_CLOUD;

        String eventName() {
            // Uses the root locale so PURCHASE_PLUS always logs as "purchase_plus", whatever the
            // device language.
            return this.toString().toLowerCase(Locale.ROOT);
        }
    }

    private void trackEvent(Context context, Event event, Map<String, Object> data) {
        if (isProductRelease()) {
            AppsFlyerLib.getInstance().logEvent(context, event.eventName(), data);
        }
    }

    public static AppsFlyerTracker getInstance() {
        // Created on first call; later calls return the same instance.
        if (singleton == null) {
            singleton = new AppsFlyerTracker();
        }
        return singleton;
    }

    public void initialize(Context context) {
        if (isProductRelease()) {
            AppsFlyerLib.getInstance().init(DEV_KEY, null, context);
            AppsFlyerLib.getInstance().start(context);
        }
    }

    // Tracking is only active in the production flavor's release build
    private boolean isProductRelease() {
        return BuildConfig.FLAVOR.equals("taxnoteProduct") && BuildConfig.BUILD_TYPE.equals("release");
    }

    public void trackFirstOpen(Context context) {
        trackEvent(context, Event.FIRST_OPEN, null);
    }

    public void trackPurchasePlus(Context context) {
        trackEvent(context, Event.PURCHASE_PLUS, null);
    }

    public void trackPurchaseCloud(Context context) {
        trackEvent(context, Event.PURCHASE_CLOUD, null);
    }
}
