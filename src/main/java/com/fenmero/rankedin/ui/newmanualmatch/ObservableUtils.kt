/*
 * Extension operators that pass or drop each emitted item depending on the latest premium flag,
 * built on one shared filter helper.
 */
package com.fenmero.rankedin.ui.newmanualmatch

import io.reactivex.Observable

// region PremiumGate

fun <T : Any> Observable<T>.gateByPremium(
    isPremiumUserObs: Observable<Boolean>,
    shouldTrigger: (T, Boolean) -> Boolean
): Observable<T> = withLatestFrom(isPremiumUserObs) { model, isPremiumUser ->
    model to isPremiumUser
}
    .filter { (model, isPremiumUser) ->
        shouldTrigger(model, isPremiumUser)
    }
    .map { (model, _) ->
        model
    }

/**
 * withLatestFrom drops items emitted before the premium observable has produced its first value,
 * so nothing passes until then.
 */
fun <T : Any> Observable<T>.triggerWhenFree(isPremiumUserObs: Observable<Boolean>): Observable<T> =
    gateByPremium(isPremiumUserObs) { _, isPremiumUser ->
        !isPremiumUser
    }

fun <T : Any> Observable<T>.triggerWhenPremium(isPremiumUserObs: Observable<Boolean>): Observable<T> =
    gateByPremium(isPremiumUserObs) { _, isPremiumUser ->
        isPremiumUser
    }

// endregion PremiumGate
