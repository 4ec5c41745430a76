/*
 * Gson model of a new-match push payload that holds the notification type, a court id and a
 * match-started id, mapped from the JSON keys NotificationType, CourtId and MatchStartedId. It
 * implements PushNotification and is compared by value over all three fields in equals and
 * hashCode, and toString prints all three.
 */
package com.fenmero.rankedin.model.firebase;

import com.google.gson.annotations.SerializedName;

public final class NewMatchPushNotification implements PushNotification {

    @SerializedName("NotificationType")
    private PushNotificationType notificationType;
    @SerializedName("CourtId")
    private int courtId;
    @SerializedName("MatchStartedId")
    private int matchStartedId;

    public final int getCourtId() {
        return this.courtId;
    }

    public final int getMatchStartedId() {
        return this.matchStartedId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewMatchPushNotification)) {
            return false;
        }
        NewMatchPushNotification newMatchPushNotification = (NewMatchPushNotification) other;
        if (this.notificationType != newMatchPushNotification.notificationType) {
            return false;
        }
        if (this.courtId != newMatchPushNotification.courtId) {
            return false;
        }
        return this.matchStartedId == newMatchPushNotification.matchStartedId;
    }

    public int hashCode() {
        int result = this.notificationType.hashCode();
        // Combines the fields in the order type, courtId, matchStartedId as
        // ((type*31)+courtId)*31+matchStartedId, because Integer.hashCode of an int is the int
        // itself. For example, a type hash of 7 with court 2 and match 5 gives (217+2)*31+5 =
        // 6794. Int overflow wraps silently.
        return (((result * 31) + Integer.hashCode(this.courtId)) * 31) + Integer.hashCode(this.matchStartedId);
    }

    public String toString() {
        return "NewMatchPushNotification(notificationType=" + this.notificationType + ", courtId=" + this.courtId + ", matchStartedId=" + this.matchStartedId + ")";
    }

}
