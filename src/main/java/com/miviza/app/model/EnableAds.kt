package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Turns ads on in the state's user info.
 */
object EnableAds : Action
