package com.miviza.app.model

import com.miviza.features.store.model.PurchasedItemsInfo
import org.pritalor.api.redux.Action

/**
 * The purchased items info as read from the database.
 */
data class NotifyPurchasedItemsInfoUpdated(val purchasedItemsInfo: PurchasedItemsInfo) : Action
