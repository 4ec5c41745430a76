/*
 * Static helpers that each write one dependency into one field of a MyApp instance, with no checks
 * and no return value. They share no state beyond the instance they write, so callers choose which
 * to call and in what order.
 */
package com.fenmero.rankedin.app;

import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;
import com.patloew.rxwear.RxWear;

/**
 * Abstract and holding only static methods, so it is never instantiated; it compiles only while
 * the MyApp fields stay reachable from this package.
 */
public abstract class MyApp_MembersInjector {
  public static void injectConfiguration(MyApp instance, Configuration configuration) {
    // A null argument is stored as is, replacing any earlier value; the other setters behave the
    // same.
    instance.configuration = configuration;
  }

  public static void injectSimpleUniqueIdProvider(MyApp instance,
      SimpleUniqueIdProvider simpleUniqueIdProvider) {
    instance.simpleUniqueIdProvider = simpleUniqueIdProvider;
  }

  public static void injectAnalyticsManager(MyApp instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFacebookService(MyApp instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectNetworkManager(MyApp instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectRxWear(MyApp instance, RxWear rxWear) {
    instance.rxWear = rxWear;
  }
}
