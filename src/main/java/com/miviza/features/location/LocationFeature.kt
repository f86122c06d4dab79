/*
 * Puts the system LocationManager in a Koin module as a single instance, so every injection shares
 * one.
 */
package com.miviza.features.location

import android.content.Context
import android.location.LocationManager
import org.koin.core.module.Module
import org.koin.dsl.module
import org.pritalor.api.feature.Feature

/**
 * Supplies the system's LocationManager, for location updates.
 */
object LocationFeature : Feature() {

    private val module = module {
        // The cast throws if the service lookup returns null.
        single { get<Context>().getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    }

    override val featureModule: Module
        get() = module
}
