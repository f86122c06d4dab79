/*
 * Registers one shared MediaManager in this feature's Koin module, built from the Context that
 * Koin supplies.
 */
package com.miviza.features.media

import com.miviza.features.media.logic.MediaManager
import org.pritalor.api.feature.Feature
import org.koin.core.module.Module

object MediaFeature : Feature() {

    private val module: Module = org.koin.dsl.module {

        single { MediaManager(get()) }
    }

    override val featureModule get() = module
}
