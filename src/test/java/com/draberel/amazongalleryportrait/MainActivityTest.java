/*
 * Robolectric tests of MainActivity, which registers AmazonGalleryConfig and a OneSignal opened
 * handler, tags ads_free from the purchase check and reacts to discount pushes. Each test starts
 * with no owned products and a newly created activity, and idleMainLooper delivers the posted
 * store answer. push feeds a notification to the registered handler and returns the latest dialog,
 * which is null while none has been shown. upgrade taps Upgrade on a fresh offer and returns the
 * tag.
 */
package com.draberel.amazongalleryportrait;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;

import billing.BillingService;
import com.draberel.basegallery.config;
import com.onesignal.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void start() {
        BillingService.ownedProducts.clear();
        Robolectric.buildActivity(MainActivity.class).create();
    }

    private AlertDialog push(String discount) throws Exception {
        OneSignal.openedHandler.notificationOpened(new OSNotificationOpenResult(
                new JSONObject().putOpt("DiscountActionNotification", discount)));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String upgrade() throws Exception {
        push("true").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        return OneSignal.tags.get("ads_free");
    }

    @Test
    public void start_registersConfigAndPushHandler() {
        assertTrue(config.getSharedConfig() instanceof AmazonGalleryConfig);
        assertNotNull(OneSignal.openedHandler);
    }

    @Test
    public void purchasesLoaded_tagsAdsFree() {
        idleMainLooper();
        assertEquals("false", OneSignal.tags.get("ads_free"));
        start();
        // Ownership added after create still counts, because the check runs only when the looper
        // idles.
        BillingService.ownedProducts.add("com.draberel.portrait.upgrade.origin");
        idleMainLooper();
        assertEquals("true", OneSignal.tags.get("ads_free"));
    }

    @Test
    public void discountPush_showsOrPostponesTheOffer() throws Exception {
        assertNull(push(null));
        assertNull(push("false"));
        assertNull(push("True"));
        // Delivering the store answer shows the postponed offer, since nothing is owned.
        idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotSame(ShadowAlertDialog.getLatestAlertDialog(), push("true"));
    }

    @Test
    public void upgradeButton_tagsAdsFreeOnlyWhenOwned() throws Exception {
        idleMainLooper();
        assertEquals("false", upgrade());
        BillingService.ownedProducts.add("com.draberel.portrait.upgrade");
        assertEquals("true", upgrade());
    }
}
