package com.fenmero.rankedin.jobs

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The steps the job tests take through the app's screens, shared by the job test classes.

inline fun <reified T : Activity> resumed(): T = ActivityLifecycleMonitorRegistry.getInstance()
    .getActivitiesInStage(Stage.RESUMED).filterIsInstance<T>().last()

inline fun <reified T> NewMatchParentActivity.page(page: NewMatchPage): T =
    supportFragmentManager.findFragmentByTag(page.label) as T

fun RecyclerView.clickRow(position: Int) {
    AppStart.idleUntil { (adapter?.itemCount ?: 0) > position }
    scrollToPosition(position)
    AppStart.idleUntil { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The system's permission dialog, answered "allow" (only the host can give this). */
fun allowPermissions(activity: Activity) {
    AppStart.idleUntil { shadowOf(activity).lastRequestedPermission != null }
    val request = shadowOf(activity).lastRequestedPermission
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(
        request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
    )
}

/** The host hands an activity's result back to the screen that asked for it. */
fun returnResult(caller: Activity, callee: Activity) =
    shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)

fun storedMatches(): List<ManualMatch> = DatabaseModule.provideManualMatchRepository(
    DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()))
).observeMatches().subscribeOn(Schedulers.io()).blockingFirst()

/** Home → the manual match list (the tutorial of the first visit closed with its back button). */
fun matchList(home: ChooseScoringModeActivity): ManualMatchListActivity {
    home.binding.option2Card.performClick()
    val front = AppStart.follow(home)
    if (front is TutorialActivity) front.binding.tutorialbackbtn.performClick()
    return resumed()
}

/** A new match from the list: its sport and the players' names, on the players page. */
fun setUpPlayers(home: ChooseScoringModeActivity, sportType: SportType, first: String = "Home", second: String = "Guests"): NewMatchParentActivity {
    val list = matchList(home)
    list.binding.secondCard.performClick()
    val wizard = AppStart.follow(list) as NewMatchParentActivity
    val sport = wizard.page<NewMatchSportFragment>(NewMatchPage.Sport)
    sport.binding.view.clickRow(sportType.ordinal)
    sport.binding.submitFab.performClick()
    AppStart.follow(wizard)
    val players = wizard.page<NewMatchPlayersFragment>(NewMatchPage.Players)
    players.binding.nameInput.setText(first)
    players.binding.secondNameInput.setText(second)
    return wizard
}

/** The players page → the platform page, where [choose] picks the platform → the details page. */
fun toDetails(wizard: NewMatchParentActivity, choose: (NewMatchPlatformFragment) -> View): NewMatchDetailsFragment {
    wizard.page<NewMatchPlayersFragment>(NewMatchPage.Players).binding.submitFab.performClick()
    AppStart.follow(wizard)
    val platform = wizard.page<NewMatchPlatformFragment>(NewMatchPage.Platform)
    choose(platform).performClick()
    platform.binding.button.performClick()
    AppStart.follow(wizard)
    return wizard.page(NewMatchPage.Details)
}

/** The details page's start, the camera and microphone allowed: the match's record screen. */
fun start(wizard: NewMatchParentActivity, details: NewMatchDetailsFragment): ManualStreamRecordActivity {
    details.binding.button4.performClick()
    allowPermissions(wizard)
    return AppStart.follow(wizard) as ManualStreamRecordActivity
}
