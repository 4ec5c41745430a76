// Stand-in for Azure Notification Hubs' v1 NotificationListener (see NotificationHub in this package):
// the callback the app implements for a received push.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

public interface NotificationListener {
    void onPushNotificationReceived(Context context, NotificationMessage message);
}
