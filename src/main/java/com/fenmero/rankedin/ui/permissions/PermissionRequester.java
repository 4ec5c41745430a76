/*
 * Contract for asking for a group of permissions, with the outcome delivered through a raw RxJava
 * Observable whose element type the signature leaves open.
 */
package com.fenmero.rankedin.ui.permissions;

import io.reactivex.Observable;

public interface PermissionRequester {

    Observable requestPermissions(String[] permissions);

}
