/*
 * Renders the pro payment plan row, tied to ProPaymentPlanDelegateModel by its class. bindItem
 * passes the model to updatePricing. That method hides the pricing container when the model has no
 * prices, and otherwise fills both price texts through the R.string.cost format.
 */
package com.fenmero.rankedin.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.ItemProPaymentPlanBinding
import com.fenmero.rankedin.base.list.base.TypeBoundAdapterDelegate
import com.fenmero.rankedin.model.payment.ProPaymentPlanDelegateModel

class ProPaymentPlanDelegate(private val context: Context) :
    TypeBoundAdapterDelegate<ProPaymentPlanDelegateModel, ItemProPaymentPlanBinding>(
        ProPaymentPlanDelegateModel::class
    ) {

    private fun ItemProPaymentPlanBinding.updatePricing(view: View, model: ProPaymentPlanDelegateModel) {
        // The container is hidden only when both prices are null; if just one is null it stays
        // visible, and that null is passed as the argument of the cost string.
        if (model.periodPrice == null && model.ctaPrice == null) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            ctaText.text = view.context.getString(R.string.cost, model.ctaPrice)
            periodText.text = view.context.getString(R.string.cost, model.periodPrice)
        }
    }


    override fun createBinding() = ItemProPaymentPlanBinding.inflate(LayoutInflater.from(context))

    override fun bindItem(item: ProPaymentPlanDelegateModel, holder: RecyclerView.ViewHolder) {
        binding.updatePricing(holder.itemView, item)
    }

}
