package com.miviza.features.about

import com.miviza.R
import org.koin.core.module.Module
import org.koin.dsl.module
import org.pritalor.api.feature.ViewFeature

/**
 * The about screen; it needs nothing from Koin.
 */
object AboutFeature : ViewFeature(R.id.nav_about) {

    private val module = module {
    }

    override val featureModule: Module
        get() = module
}
