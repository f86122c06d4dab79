package com.miviza.features.serialization

import org.pritalor.api.feature.Feature
import org.koin.core.module.Module
import org.koin.dsl.module

class SerializationFeature : Feature() {

    /**
     * This module declares no bindings, so featureModule hands Koin an empty module.
     */
    private val module = module {
    }

    override val featureModule: Module
        get() = module
}
