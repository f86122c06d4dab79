/*
 * Declares the HTTP feature, whose module registers one shared HttpManager built from the
 * container's Context.
 */
package com.miviza.features.http

import android.content.Context

import com.miviza.features.http.logic.HttpManager

import org.pritalor.api.feature.Feature
import org.koin.core.module.Module
import org.koin.dsl.module

object HttpFeature : Feature() {

    private val module = module {

        single<HttpManager> { HttpManager(get<Context>()) }
    }

    override val featureModule: Module get() = module
}
