/*
 * Holds the user's choice of where a Facebook live stream is posted (their wall, a group or a
 * page), saves that choice into Configuration and tells the UI when to refresh. Callers push the
 * current target through setStreamTarget and login results through setLoginStatus.
 * subscribeToChanges pairs each login result with the latest target and, on success, either
 * applies the wall at once or loads pages or groups from FacebookService into the pages and groups
 * streams. The select methods write the chosen target's id and name into configuration and then
 * signal shouldRefreshUi.
 */
package com.fenmero.rankedin.common.platform.facebook

import com.facebook.AccessToken
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.extendWithPageToken
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookPage
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ChangeFacebookStreamTargetManager(
    private val configuration: Configuration,
    private val facebookService: FacebookService
) {

    /**
     * A PublishRelay keeps no value, so withLatestFrom only sees targets set after
     * subscribeToChanges has subscribed.
     */
    private val streamTargetRelay = PublishRelay.create<FacebookStreamTarget>()
    val streamTargets: Observable<FacebookStreamTarget>
        get() = streamTargetRelay.hide()
    /**
     * Login results sent before subscribeToChanges runs have no subscriber and are dropped.
     */
    private val loginStatuses = PublishRelay.create<FacebookLogin.Status>()
    /**
     * These are subjects rather than relays so that service failures can be passed on through
     * onError; after that the subject has ended and emits nothing further to its subscribers.
     */
    private val pagesSubject = PublishSubject.create<AsyncRequest<*>>()
    val pages: Observable<AsyncRequest<*>> = pagesSubject.hide()
    private val sdkGroups = PublishSubject.create<AsyncRequest<*>>()
    val groups: Observable<AsyncRequest<*>> = sdkGroups.hide()

    private val refreshes = PublishRelay.create<Unit>()
    val shouldRefreshUi: Observable<Unit> = refreshes.hide()

    /**
     * Holds the login pairing and any pending page or group loads; clear() cancels them and still
     * lets later subscriptions be added.
     */
    private val disposables = CompositeDisposable()

    fun setLoginStatus(status: FacebookLogin.Status) {
        loginStatuses.accept(status)
    }

    fun setStreamTarget(target: FacebookStreamTarget) {
        streamTargetRelay.accept(target)
    }

    fun selectUserWall() {
        applyUserWall()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    private fun applyUserWall() {
        configuration.lastFacebookStreamTarget = FacebookStreamTarget.USER_WALL
        refreshes.emitUnit()
    }

    /**
     * The group id and name are saved for later use, and the UI is then told to refresh.
     */
    fun selectGroup(group: FacebookGroup) {
        configuration.apply {
            lastFacebookStreamTarget = FacebookStreamTarget.GROUP
            lastFacebookGroupSelectedId = group.id
            lastFacebookGroupSelectedName = group.name
        }
        refreshes.emitUnit()
    }

    fun selectPage(page: FacebookPage) {
        // The safe call skips the token step when no user access token is present; the
        // configuration is updated either way.
        AccessToken.getCurrentAccessToken()?.extendWithPageToken(page.accessToken)
        configuration.apply {
            lastFacebookStreamTarget = FacebookStreamTarget.PAGE
            lastFacebookPageSelectedId = page.id
            lastFacebookPageSelectedName = page.name
        }
        refreshes.emitUnit()
    }

    private fun loadUserGroups() {
        facebookService.getUserGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = sdkGroups::onError, onNext = sdkGroups::onNext)
                .addTo(disposables)
    }

    private fun loadUserPages() {
        facebookService.getUserManageablePages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = pagesSubject::onError, onNext = pagesSubject::onNext)
                .addTo(disposables)
    }

    /**
     * Call once, after setStreamTarget and before login results arrive; a login result that comes
     * before any target is dropped by withLatestFrom.
     */
    fun subscribeToChanges() {
        loginStatuses
                .withLatestFrom(streamTargetRelay, ::Pair)
                .subscribeOn(Schedulers.io())
                .doOnNext { refreshes.emitUnit() }
                .filter { it.first == FacebookLogin.Status.Success }
                .subscribe {
                    // Each target needs its own follow-up: the wall needs no lookup, while pages
                    // and groups must be fetched before the user can pick one.
                    when (it.second) {
                        FacebookStreamTarget.USER_WALL -> applyUserWall()
                        FacebookStreamTarget.PAGE -> loadUserPages()
                        FacebookStreamTarget.GROUP -> loadUserGroups()
                    }
                }
                .addTo(disposables)
    }
}
