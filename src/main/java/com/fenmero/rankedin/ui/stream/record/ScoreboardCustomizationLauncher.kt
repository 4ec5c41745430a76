/*
 * Turns an activity result launcher into a plain callback, so invoking it with scoreboard
 * customization arguments launches the registered contract with them.
 */
package com.fenmero.rankedin.ui.stream.record

import androidx.activity.result.ActivityResultLauncher
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs

internal class ScoreboardCustomizationLauncher(
    private val launcher: ActivityResultLauncher<ScoreboardCustomizationArgs>,
) : Function1<ScoreboardCustomizationArgs, Unit> {
    override fun invoke(args: ScoreboardCustomizationArgs) = launcher.launch(args)
}
