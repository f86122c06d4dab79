/*
 * Registers the extensions view feature for the nav_store id with an empty dependency module.
 */
package com.miviza.features.extension

import com.miviza.R

import org.pritalor.api.feature.ViewFeature
import org.koin.core.module.Module
import org.koin.dsl.module

object ExtensionsFeature : ViewFeature(R.id.nav_store) {

    private val module = module {
    }

    override val featureModule: Module get() = module
}
