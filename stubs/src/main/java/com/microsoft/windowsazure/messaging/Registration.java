// Stand-in for Azure Notification Hubs' legacy Registration (see NotificationHub): the result of a
// registration, with its id under the shortened name l() (getRegistrationId), as the app calls it.
package com.microsoft.windowsazure.messaging;

public class Registration {

    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    /** The registration id (getRegistrationId). */
    public String l() {
        return registrationId;
    }
}
