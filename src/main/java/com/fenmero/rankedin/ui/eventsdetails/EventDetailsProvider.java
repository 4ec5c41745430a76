/*
 * Contract for sharing one EventDetails object and for updating its stream details for a given
 * event, court and stream type.
 */
package com.fenmero.rankedin.ui.eventsdetails;

import com.fenmero.rankedin.model.rankedin.EventDetails;
import com.fenmero.rankedin.model.rankedin.stream.StreamType;

public interface EventDetailsProvider {
  EventDetails getEventDetails();
  void updateStreamDetails(int eventId, int courtId, StreamType streamType,
                           EventDetails eventDetails);
}
