/*
 * Marker annotation for methods, retained at runtime so reflection can detect it. It has no
 * attributes.
 */
package com.fenmero.rankedin.network.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Secured {
}
