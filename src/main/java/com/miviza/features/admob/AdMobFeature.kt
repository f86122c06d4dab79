/*
 * Declares a feature with an empty Koin module plus one banner ad unit constant.
 */
package com.miviza.features.admob

import org.pritalor.api.feature.Feature
import org.koin.dsl.module

object AdMobFeature: Feature() {

    const val ADMOB_BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    override val featureModule = module {


    }
}
