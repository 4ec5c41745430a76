// Stand-in for Azure Notification Hubs' v1 client (com.microsoft.windowsazure.messaging.notificationhubs),
// which no registry here serves. Only what the app calls: setListener and start. There is no hub
// to reach: start records the hub this process would join, and the listener is kept for the pushes
// the hub would hand it (pushes reach the app through Firebase Messaging here).
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.app.Application;

public final class NotificationHub {

    private static NotificationListener listener;
    private static String hubName;
    private static String connectionString;

    private NotificationHub() {
    }

    public static synchronized void setListener(NotificationListener notificationListener) {
        listener = notificationListener;
    }

    public static synchronized void start(Application application, String hub, String connection) {
        hubName = hub;
        connectionString = connection;
    }
}
