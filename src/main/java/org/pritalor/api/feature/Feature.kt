package org.pritalor.api.feature

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

abstract class Feature(id: Int? = null) {

    // Without an explicit id each feature takes its own hash code, so it has its own entry.
    val id: Int = id ?: hashCode()

    init {
        // Registers before subclass initialisers run; a later feature with the same id replaces
        // this one.
        registerFeature(this)
    }

    private var isActivated = false

    open fun activate() {

        // Repeated calls load the module only once.
        if (!isActivated) {
            isActivated = true

            // Load feature specific Koin module
            loadKoinModules(featureModule)
        }
    }

    open fun deactivate() {

        if (isActivated) {
            isActivated = false

            unloadKoinModules(featureModule)
        }
    }

    abstract val featureModule: Module

    companion object {

        private val features: MutableMap<Int, Feature> = mutableMapOf()

        /**
         * Throws NullPointerException for an unregistered id.
         */
        fun get(id: Int): Feature = features[id]!!

        fun registerFeature(feature: Feature) {
            features[feature.id] = feature
        }
    }
}
