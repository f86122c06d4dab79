package com.miviza.app.model

import com.miviza.api.project.ProjectInfo
import com.miviza.features.store.model.PurchasedItemsInfo
import com.miviza.model.user.UserInfo

/**
 * The app-wide state held by [FlxAppStore]: the project infos, the purchased items info (null
 * until it is first read from the database) and the user info.
 */
data class FlxAppState(
    val projectInfos: List<ProjectInfo>,
    val purchasedItemsInfo: PurchasedItemsInfo?,
    val userInfo: UserInfo
)
