/*
 * Ties the user guide to the nav_user_guide menu item and supplies a Koin module that provides
 * UserGuideViewModel through view model injection.
 */
package com.miviza.features.userguide

import com.miviza.R
import com.miviza.features.userguide.model.UserGuideViewModel

import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object UserGuideFeature : ViewFeature(
        navigationMenuItemId = R.id.nav_user_guide
) {

    private val module = module {
        viewModel { UserGuideViewModel() }
    }

    override val featureModule: Module
        get() = module
}
