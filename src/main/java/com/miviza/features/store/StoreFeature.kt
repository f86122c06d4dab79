package com.miviza.features.store

import com.miviza.R
import com.miviza.features.store.model.StoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.pritalor.api.feature.ViewFeature

/**
 * The store screen, where the in-app purchases are listed and bought.
 */
object StoreFeature : ViewFeature(R.id.nav_store) {

    private val module = module {
        viewModel { StoreViewModel() }
    }

    override val featureModule: Module
        get() = module
}
