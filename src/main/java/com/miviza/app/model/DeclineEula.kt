package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Marks the EULA not accepted in the state's user info; [FlxAppStore.saveUserInfo] stores it.
 */
object DeclineEula : Action
