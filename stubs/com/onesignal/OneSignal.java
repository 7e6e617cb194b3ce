package com.onesignal;

import android.content.Context;

import java.util.*;

/**
 * Stand-in for the OneSignal push SDK and its server: keeps the tags and the opened handler.
 */
public class OneSignal {
    public static final Map<String, String> tags = new HashMap<>();
    public static NotificationOpenedHandler openedHandler;
    private NotificationOpenedHandler handler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public enum OSInFocusDisplayOption { Notification }

    public static OneSignal startInit(Context context) { return new OneSignal(); }
    public static void sendTag(String key, String value) { tags.put(key, value); }

    public OneSignal setNotificationOpenedHandler(NotificationOpenedHandler h) {
        handler = h;
        return this;
    }
    /**
     * The option is ignored here; the SDK applies it to notifications arriving in focus.
     */
    public OneSignal inFocusDisplaying(OSInFocusDisplayOption option) { return this; }
    public OneSignal unsubscribeWhenNotificationsAreDisabled(boolean set) { return this; }
    public void init() { openedHandler = handler; }
}
