/*
 * RxFragment base exposing its host as BaseActivity; the getter throws when detached or hosted
 * elsewhere.
 */
package com.fenmero.rankedin.base.fragment

import com.fenmero.rankedin.base.activity.BaseActivity
import com.trello.rxlifecycle3.components.support.RxFragment

abstract class BaseFragment : RxFragment() {
    val baseActivity: BaseActivity
        get() = requireActivity() as BaseActivity
}
