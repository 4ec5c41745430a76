/*
 * Delegate that claims an item when it is an instance of itemType, subclasses included, via
 * Class.isInstance.
 */
package com.fenmero.rankedin.base.list.base

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

abstract class TypeBoundAdapterDelegate<T: DelegateItem, VB: ViewBinding>(private val itemType: KClass<*>): BaseAdapterDelegate<T, VB>() {
    override fun isForItem(item: DelegateItem): Boolean {
        return itemType.java.isInstance(item)
    }
}
