// Stand-in for Azure Notification Hubs' legacy client (com.microsoft.windowsazure.messaging.NotificationHub),
// which no registry here serves. Only what the app calls: the constructor and register under the
// shortened name c(token, tags...) giving a Registration. There is no hub to reach: the registration
// is kept in this process, one per device token, and its id stays the same while the token does.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NotificationHub {

    private static final Map<String, Registration> REGISTRATIONS = new HashMap<>();

    private final String hubPath;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.hubPath = notificationHubPath;
    }

    /** Registers the device token under the given tags (register). */
    public Registration c(String pnsHandle, String... tags) {
        String key = hubPath + "|" + pnsHandle;
        synchronized (REGISTRATIONS) {
            Registration existing = REGISTRATIONS.get(key);
            String id = existing != null ? existing.l() : UUID.randomUUID().toString();
            Registration registration = new Registration(id);
            REGISTRATIONS.put(key, registration);
            return registration;
        }
    }
}
