package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Turns ads off in the state's user info.
 */
object DisableAds : Action
