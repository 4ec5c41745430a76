/*
 * Static helper holder whose one method, alwaysTrue, returns true unconditionally.
 */
package com.fenmero.rankedin.extensions;

public abstract class GeneralUtilsKt {

    public static final boolean alwaysTrue() {
        return true;
    }

}
