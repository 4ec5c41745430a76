/*
 * Renders the free payment plan row in a list. The delegate is tied to
 * FreePaymentPlanDelegateModel by its class and inflates ItemFreePaymentPlanBinding from the given
 * context. Binding is left empty, so every free-plan item shows the same layout.
 */
package com.fenmero.rankedin.delegates

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.databinding.ItemFreePaymentPlanBinding
import com.fenmero.rankedin.base.list.base.TypeBoundAdapterDelegate
import com.fenmero.rankedin.model.payment.FreePaymentPlanDelegateModel

class FreePaymentPlanDelegate(private val context: Context) :
    TypeBoundAdapterDelegate<FreePaymentPlanDelegateModel, ItemFreePaymentPlanBinding>(
        FreePaymentPlanDelegateModel::class
    ) {

    override fun createBinding() = ItemFreePaymentPlanBinding.inflate(LayoutInflater.from(context))

    override fun bindItem(item: FreePaymentPlanDelegateModel, holder: RecyclerView.ViewHolder) {
        // The free plan layout is static, nothing to bind.
    }

}
