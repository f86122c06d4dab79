package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Reads the user info from the database; it arrives as [NotifyUserInfoUpdated].
 */
object GetUserInfo : Action
