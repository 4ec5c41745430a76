/*
 * Lists four stream states: Live, Paused, Finished and Error.
 */
package com.fenmero.rankedin.model.rankedin.stream;

public enum InternalRankedInStreamState {
    Live,
    Paused,
    Finished,
    Error
}
