/*
 * Describes one in-app product by a fixed sku and string resources plus mutable purchase state.
 * The subclasses here are objects, so this state lives in shared singletons that are changed
 * through the two update overloads. The getters prefer the store's SkuDetails text and fall back
 * to local strings.
 */
package com.miviza.features.store.model

import android.content.res.Resources
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.miviza.R

sealed class PurchaseItem(
    val sku: String,
    val nameResId: Int,
    val descriptionResId: Int,
    val titleResId: Int,
    var isFinalizingPurchase: Boolean = false,
    var isPurchased: Boolean = false,
    var skuDetails: SkuDetails? = null) {

    fun getName(resources: Resources) = skuDetails?.title ?: resources.getString(nameResId)

    fun getDescription(resources: Resources) = skuDetails?.description ?: resources.getString(descriptionResId)

    fun getPrice(resources: Resources) = skuDetails?.price ?: resources.getString(R.string.text_not_available)

    fun getTitle(resources: Resources) = resources.getString(titleResId)

    /**
     * A null purchase keeps the previous flag, while any state other than PURCHASED, such as
     * pending, clears it.
     */
    fun update(purchase: Purchase?) {
        if (purchase != null) {
            isPurchased = (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
        }
    }

    /**
     * Passing null clears the details, which sends name, description and price back to the
     * resource strings.
     */
    fun update(skuDetails: SkuDetails?) {
        this.skuDetails = skuDetails
    }
}
