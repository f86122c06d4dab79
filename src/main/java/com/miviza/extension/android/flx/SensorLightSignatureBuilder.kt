/*
 * Configures a signature builder with only the light sensor description resource and declares no
 * arguments.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object SensorLightSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_sensor_light)
    }
}
