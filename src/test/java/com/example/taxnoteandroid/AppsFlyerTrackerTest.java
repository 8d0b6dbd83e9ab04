/*
 * Checks under Robolectric that the default debug build leaves AppsFlyerTracker inert: every
 * tracking call is made on the shared instance, then the captured log is scanned to show that none
 * of them reached the SDK.
 */
package com.example.taxnoteandroid;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerTrackerTest {

    @Test
    public void defaultBuildDropsEveryEventWithoutReachingTheSdk() {
        // The default build is the product flavor's debug build: tracking stays off.
        assertEquals("debug", BuildConfig.BUILD_TYPE);
        Context context = RuntimeEnvironment.getApplication();
        AppsFlyerTracker tracker = AppsFlyerTracker.getInstance();

        // All four entry points are called, since each one must return without touching the SDK.
        tracker.initialize(context);
        tracker.trackFirstOpen(context);
        tracker.trackPurchasePlus(context);
        tracker.trackPurchaseCloud(context);

        // Reached, the SDK would log under its "AppsFlyer..." tag (or, in this host, throw
        // NoClassDefFoundError for its license-check module, which is not on the class path).
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.toString(), item.tag.startsWith("AppsFlyer"));
        }
    }
}
