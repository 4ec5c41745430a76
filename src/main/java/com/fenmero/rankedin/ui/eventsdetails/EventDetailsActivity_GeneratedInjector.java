/*
 * Declares the injection entry point that fills an EventDetailsActivity's dependencies.
 */
package com.fenmero.rankedin.ui.eventsdetails;

public interface EventDetailsActivity_GeneratedInjector {
  void inject(EventDetailsActivity eventDetailsActivity);
}
