package com.miviza.features.adsmob

import org.pritalor.api.feature.Feature
import org.koin.dsl.module

object AdsMobFeature: Feature() {

    const val ADS_MOB_BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Returns an empty Koin module, so this feature registers no bindings.
     */
    override val featureModule = module {


    }
}
