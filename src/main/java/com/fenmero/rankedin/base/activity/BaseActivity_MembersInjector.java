/*
 * Sets BaseActivity's injected fields directly; the lazy holder lands in the credentialStore
 * field, deferring creation of its value until get() is called.
 */
package com.fenmero.rankedin.base.activity;

import com.fenmero.rankedin.network.SessionStore;

import dagger.Lazy;

public abstract class BaseActivity_MembersInjector {
  public static void injectSessionStore(BaseActivity instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectLazyHolder(BaseActivity instance, Lazy lazyHolder) {
    instance.credentialStore = lazyHolder;
  }
}
