/*
 * Lets a component hand out the PermissionRequester it holds, so other code can request
 * permissions through it.
 */
package com.fenmero.rankedin.ui.permissions;

public interface PermissionRequesterOwner {

    PermissionRequester getPermissionRequester();

}
