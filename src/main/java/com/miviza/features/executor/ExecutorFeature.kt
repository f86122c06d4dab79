/*
 * Provides a Koin module that creates ExecutorViewModel instances, plus a default applet name and
 * string key constants.
 */
package com.miviza.features.executor

import com.miviza.features.executor.model.ExecutorViewModel
import org.pritalor.api.feature.Feature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ExecutorFeature : Feature() {

    private val module = module {
        // Koin's viewModel scopes each ExecutorViewModel to its Android owner, so one instance
        // survives configuration changes.
        viewModel {
            ExecutorViewModel()
        }
    }

    /**
     * The getter returns the single module built when this object initializes.
     */
    override val featureModule: Module get() = module

    const val DEFAULT_APPLET_NAME = "Applet"

    const val KEY_PROJECT_ID = "key-project-id"
    const val KEY_APPLET_NAME = "key-applet-name"
    const val KEY_EXECUTION_STATE = "key-execution-state"
    const val KEY_IS_VALIDATED = "key-is-validated"
    const val KEY_IS_FULL_SCREEN = "key-is-full-screen"
}
