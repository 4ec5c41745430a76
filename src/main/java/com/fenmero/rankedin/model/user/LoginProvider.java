/*
 * Four login providers: Password, Google, Facebook and Apple.
 */
package com.fenmero.rankedin.model.user;

public enum LoginProvider {
    Password,
    Google,
    Facebook,
    Apple
}
