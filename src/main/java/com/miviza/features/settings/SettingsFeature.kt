/*
 * Registers the settings feature under the nav_settings destination and provides a Koin module
 * whose viewModel factory builds SettingsViewModel.
 */
package com.miviza.features.settings

import com.miviza.R
import com.miviza.features.settings.model.SettingsViewModel
import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object SettingsFeature : ViewFeature(R.id.nav_settings) {

    private val module = module {
        viewModel {
            SettingsViewModel()
        }
    }

    override val featureModule: Module = module
}
