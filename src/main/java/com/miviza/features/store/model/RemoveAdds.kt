/*
 * Singleton store entry for sku flx_remove_ads, with its own remove ads title string.
 */
package com.miviza.features.store.model

import com.miviza.R

object RemoveAdds : PurchaseItem(
    sku = "flx_remove_ads",
    nameResId = R.string.iap_remove_ads,
    descriptionResId = R.string.iap_remove_ads_description,
    titleResId = R.string.iap_title_remove_ads
)
