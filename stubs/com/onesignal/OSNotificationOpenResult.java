package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for a tapped push notification of the OneSignal SDK.
 */
public class OSNotificationOpenResult {
    public final Notification notification = new Notification();

    public OSNotificationOpenResult(JSONObject additionalData) {
        notification.payload.additionalData = additionalData;
    }

    public static class Notification { public final Payload payload = new Payload(); }
    public static class Payload { public JSONObject additionalData; }
}
