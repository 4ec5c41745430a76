/*
 * Marker interface with no methods, implemented by push payload models such as
 * NewMatchPushNotification.
 */
package com.fenmero.rankedin.model.firebase;

public interface PushNotification {

}
