package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Marks the EULA accepted in the state's user info; [FlxAppStore.saveUserInfo] stores it.
 */
object AcceptEula : Action
