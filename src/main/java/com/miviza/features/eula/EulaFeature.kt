/*
 * Registers the EULA screen as a view feature bound to the nav_eula destination, with a Koin
 * module that supplies its EulaViewModel.
 */
package com.miviza.features.eula

import com.miviza.R
import com.miviza.features.eula.model.EulaViewModel
import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object EulaFeature : ViewFeature(R.id.nav_eula) {

    override val featureModule: Module get() = eulaModule

    private val eulaModule = module {
        viewModel { EulaViewModel() }
    }
}
