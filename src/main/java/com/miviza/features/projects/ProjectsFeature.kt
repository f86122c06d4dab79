/*
 * Ties the projects navigation destination to a Koin module whose viewModel definition creates a
 * ProjectsViewModel for each screen that asks for one.
 */
package com.miviza.features.projects

import com.miviza.R
import com.miviza.features.projects.model.ProjectsViewModel
import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ProjectsFeature : ViewFeature(R.id.nav_projects) {

    private val module: Module = org.koin.dsl.module {

        viewModel { ProjectsViewModel() }
    }

    override val featureModule: Module get() = module
}
