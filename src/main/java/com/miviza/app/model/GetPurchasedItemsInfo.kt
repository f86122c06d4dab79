package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Reads the purchased items info from the database; it arrives as [NotifyPurchasedItemsInfoUpdated].
 */
object GetPurchasedItemsInfo : Action
