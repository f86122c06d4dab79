package com.miviza.app.model

import com.miviza.features.store.model.PurchasedItemsInfo
import org.pritalor.api.redux.Action

/**
 * Stores the purchased items info, then reads it again.
 */
data class UpdatePurchasedItemsInfo(val purchasedItemsInfo: PurchasedItemsInfo) : Action
