/*
 * Three stream update commands: Resume, Pause and Finish.
 */
package com.fenmero.rankedin.model.rankedin.stream;

public enum RankedInUpdateStreamState {
    Resume,
    Pause,
    Finish
}
