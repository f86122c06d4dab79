/*
 * Declares a feature tied to the nav_about destination, with a Koin module that creates
 * SplashViewModel instances.
 */
package com.miviza.features.start

import com.miviza.R
import com.miviza.features.start.model.SplashViewModel
import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("unused")
object StartFeature : ViewFeature(R.id.nav_about) {

    override val featureModule: Module

    init {

        val module = module {
            viewModel { SplashViewModel() }
        }

        // Assigning in init satisfies the val having no initializer.
        featureModule = module
    }

}
