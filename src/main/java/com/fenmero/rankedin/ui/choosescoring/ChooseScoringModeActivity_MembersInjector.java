/*
 * Writes the given SimpleUniqueIdProvider into the activity's simpleUniqueIdProvider field, which
 * must therefore be reachable from this package.
 */
package com.fenmero.rankedin.ui.choosescoring;

import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;

public abstract class ChooseScoringModeActivity_MembersInjector {
    public static void injectUniqueIdProvider(ChooseScoringModeActivity instance, SimpleUniqueIdProvider uniqueIdProvider) {
        instance.simpleUniqueIdProvider = uniqueIdProvider;
    }
}
