package com.miviza.features.start.model

import androidx.lifecycle.ViewModel
import com.miviza.app.FlxApp

/**
 * What the first start page shows besides its fixed texts.
 */
class SplashViewModel : ViewModel() {

    val version: String
        get() = FlxApp.getVersion()
}
