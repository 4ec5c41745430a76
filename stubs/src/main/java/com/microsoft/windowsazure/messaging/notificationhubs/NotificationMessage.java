// Stand-in for Azure Notification Hubs' v1 NotificationMessage (see NotificationHub in this package):
// a received push, with its data map under the shortened name j() (getData), as the app calls it.
package com.microsoft.windowsazure.messaging.notificationhubs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NotificationMessage {

    private final Map<String, String> data;

    public NotificationMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The push's key/value data (getData). */
    public Map<String, String> j() {
        return data;
    }
}
