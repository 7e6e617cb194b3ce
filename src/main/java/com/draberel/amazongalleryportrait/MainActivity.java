/*
 * Launch activity that installs this build's config into the shared base gallery screen and ties
 * OneSignal push notifications to the in-app upgrade. Opened notifications can bring up the
 * upgrade dialog, and purchase callbacks keep the ads_free tag in step with the upgrade state.
 */
package com.draberel.amazongalleryportrait;

import android.os.Bundle;

import com.draberel.basegallery.DatabaseViewActivity;
import com.draberel.basegallery.config;
import com.draberel.inapp.UpgradeManager;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MainActivity extends DatabaseViewActivity {

    private static final String PUSH_NOTIFICATION_TAG_KEY_ADS_FREE = "ads_free";
    private static final String PUSH_NOTIFICATION_DISCOUNT_DATA_KEY = "DiscountActionNotification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the shared config is already in place while the base
        // activity sets itself up.
        config.setSharedConfig(new AmazonGalleryConfig());

        super.onCreate(savedInstanceState);

        // Any failure while starting OneSignal is printed and swallowed, so the activity still
        // opens without push.
        try {
            // Notifications that arrive while the app is in front show as system notifications,
            // and the device unsubscribes when the user turns notifications off.
            OneSignal.startInit(this).setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                @Override
                public void notificationOpened(OSNotificationOpenResult result) {
                    try {
                        // If additionalData is null or lacks the key, an exception is thrown and
                        // the catch below ignores the notification.
                        JSONObject data = result.notification.payload.additionalData;
                        String val = data.getString(PUSH_NOTIFICATION_DISCOUNT_DATA_KEY);
                        // The match ignores case, so TRUE also triggers, while any other value
                        // does nothing.
                        if (val.toLowerCase().equals("true")) {
                            showUpgradeDialog();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpgradeDialog() {
        // If products are not loaded yet, the presenter is asked to show the dialog next time
        // instead.
        if (UpgradeManager.getInstance().isLoaded()) {
            getUpgradeDialogPresenter().showUpgradeDialog();
        }
        else {
            getUpgradeDialogPresenter().showNextTime();
        }
    }

    @Override
    public void onPurchasesLoaded() {
        super.onPurchasesLoaded();
        // Sends true or false on every load, so the tag reflects the current state either way.
        OneSignal.sendTag(PUSH_NOTIFICATION_TAG_KEY_ADS_FREE, UpgradeManager.getInstance().isUpgraded() ? "true" : "false");
    }

    @Override
    public void onUpgradeFinish() {
        super.onUpgradeFinish();
        // Only a finished upgrade changes the tag here, and otherwise the value sent from
        // onPurchasesLoaded stays.
        if (UpgradeManager.getInstance().isUpgraded()) {
            OneSignal.sendTag(PUSH_NOTIFICATION_TAG_KEY_ADS_FREE, "true");
        }
    }
}
