/*
 * Eagerly created singleton exposing the notification hub name and connection string; the values
 * live in static fields, so every read through instance returns the same strings.
 */
package com.fenmero.rankedin.common.firebase;

public final class NotificationSettings {

    public static final NotificationSettings instance;
    private static String senderId = "YOUR_SENDER_ID";
    private static String hubName = "YOUR_HUB_NAME";
    private static String connectionString = "Endpoint=sb://notifications.example/;SharedAccessKeyName=DefaultFullSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY";

    public final String getConnectionString() {
        return connectionString;
    }

    public final String getHubName() {
        return hubName;
    }

    private NotificationSettings() {
    }
    static {
        instance = new NotificationSettings();
    }
}
