package com.miviza.features.repl

import com.miviza.R
import com.miviza.features.repl.model.ReplViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.pritalor.api.feature.ViewFeature

/**
 * The REPL screen, where Flx forms are typed and evaluated one line at a time.
 */
object ReplFeature : ViewFeature(R.id.nav_repl) {

    private val module = module {
        viewModel { ReplViewModel() }
    }

    override val featureModule: Module
        get() = module
}
