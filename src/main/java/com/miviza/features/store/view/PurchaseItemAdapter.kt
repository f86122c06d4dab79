/*
 * Binds the store's purchase items to cards in a RecyclerView. The fragment passes a whole list to
 * updatePurchaseItems, which replaces the adapter's copy and redraws every card. Binding reads
 * each item's state to choose its texts, icon and buy button. A buy tap goes from the holder
 * through the adapter to StoreFragment.onBuyButtonClicked, with the item last bound to that
 * holder.
 */
package com.miviza.features.store.view

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.miviza.R
import com.miviza.app.databinding.PurchaseCardViewBinding
import com.miviza.features.store.model.PurchaseItem
import com.miviza.features.store.model.RemoveAdds

/**
 * One card per purchase item: its title, name, description, price and state, and a buy button
 * while it is not purchased. Items are identified by sku, so ids stay stable across updates.
 */
class PurchaseItemAdapter(
    private val storeFragment: StoreFragment
) : RecyclerView.Adapter<PurchaseItemAdapter.PurchaseItemViewHolder>() {

    private val purchaseItems = mutableListOf<PurchaseItem>()

    /**
     * Taken from the sku's hashCode, so the same sku gets the same id after updatePurchaseItems
     * replaces the list.
     */
    override fun getItemId(position: Int): Long = purchaseItems[position].sku.hashCode().toLong()

    fun updatePurchaseItems(purchaseItems: List<PurchaseItem>) {
        // The items are copied into the adapter's own list, so later changes to the passed list
        // show only after the next update.
        this.purchaseItems.clear()
        this.purchaseItems.addAll(purchaseItems)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseItemViewHolder {
        val binding = PurchaseCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchaseItemViewHolder(binding, this)
    }

    override fun getItemCount(): Int = purchaseItems.size

    override fun onBindViewHolder(holder: PurchaseItemViewHolder, position: Int) {
        val item = purchaseItems[position]
        val resources = storeFragment.resources

        // Stored so the buy listener, set once in init, acts on the item the holder shows now and
        // not on the one it was created for.
        holder.purchaseItem = item

        with(holder.binding) {
            purchaseItemTitleTextView.text = item.getTitle(resources)
            nameTextView.text = item.getName(resources)
            descriptionTextView.text = item.getDescription(resources)
            priceTextView.text = item.getPrice(resources)
            typeIconImageView.setImageResource(
                if (item == RemoveAdds) R.drawable.outline_money_off_24 else R.drawable.ic_widgets_white_24dp
            )

            purchaseStateTextView.setText(
                when {
                    // isPurchased is checked first, so an item that is both purchased and
                    // finalizing shows as purchased.
                    item.isPurchased -> R.string.text_purchased
                    item.isFinalizingPurchase -> R.string.text_purchase_pending
                    else -> R.string.text_not_purchased
                }
            )

            // Only an item the store has listed, and that is neither bought nor being bought, can
            // be bought.
            buyButton.visibility = if (item.isPurchased) View.GONE else View.VISIBLE
            buyButton.isEnabled = item.skuDetails != null && !item.isFinalizingPurchase
        }
    }

    private fun onBuyButtonClicked(purchaseItem: PurchaseItem) {
        storeFragment.onBuyButtonClicked(purchaseItem)
    }

    class PurchaseItemViewHolder(
        val binding: PurchaseCardViewBinding,
        private val adapter: PurchaseItemAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        internal var purchaseItem: PurchaseItem? = null

        init {
            binding.buyButton.setOnClickListener {
                // Does nothing before the holder's first bind, while purchaseItem is still null.
                purchaseItem?.let { adapter.onBuyButtonClicked(it) }
            }

            binding.expandImageButton.setOnClickListener {
                doExpandOrCollapseInfoView()
            }
        }

        /**
         * The expanded state lives only in this holder's views; binding does not reset it.
         */
        private fun doExpandOrCollapseInfoView() {
            val infoView = binding.expandedProjectInfoView
            val expandCollapseButton = binding.expandImageButton
            val isExpanded = infoView.visibility == View.VISIBLE

            // The icon changes before the transition starts; the cast throws if the new drawable
            // is not Animatable.
            expandCollapseButton.setImageResource(if (isExpanded) R.drawable.ic_expand_more else R.drawable.ic_expand_less)
            (expandCollapseButton.drawable as Animatable).start()

            // Started before the visibility change so that AutoTransition animates the info view
            // appearing or disappearing.
            TransitionManager.beginDelayedTransition(infoView, AutoTransition())
            infoView.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }
    }
}
