/*
 * Registers the resources feature with an empty Koin module, so it adds no bindings.
 */
package com.miviza.features.resources

import org.pritalor.api.feature.Feature
import org.koin.core.module.Module
import org.koin.dsl.module

object ResourcesFeature: Feature() {

    private val module: Module = module {
    }

    override val featureModule: Module get() = module
}
