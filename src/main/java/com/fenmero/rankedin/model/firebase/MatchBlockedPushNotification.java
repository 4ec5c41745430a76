/*
 * Gson model of a push notification payload that carries a notification type and a stream id, read
 * from the JSON keys NotificationType and StreamId. It implements the PushNotification marker and
 * is compared by value, since equals, hashCode and toString all use both fields.
 */
package com.fenmero.rankedin.model.firebase;

import com.google.gson.annotations.SerializedName;

public final class MatchBlockedPushNotification implements PushNotification {

    @SerializedName("NotificationType")
    private PushNotificationType notificationType;
    @SerializedName("StreamId")
    private int streamId;

    public final int getStreamId() {
        return this.streamId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchBlockedPushNotification)) {
            return false;
        }
        MatchBlockedPushNotification notification = (MatchBlockedPushNotification) other;
        // Enum constants are compared by identity, which is enough for equality.
        if (this.notificationType != notification.notificationType) {
            return false;
        }
        return this.streamId == notification.streamId;
    }

    public int hashCode() {
        // Uses the 31-multiplier pattern over the same two fields that equals compares, so equal
        // objects always hash equally.
        int result = this.notificationType.hashCode();
        return (result * 31) + Integer.hashCode(this.streamId);
    }

    public String toString() {
        return "MatchBlockedPushNotification(notificationType=" + this.notificationType + ", streamId=" + this.streamId + ")";
    }

}
