package com.miviza.app.model

import com.miviza.model.user.UserInfo
import org.pritalor.api.redux.Action

/**
 * The user info as read from the database.
 */
data class NotifyUserInfoUpdated(val userInfo: UserInfo) : Action
