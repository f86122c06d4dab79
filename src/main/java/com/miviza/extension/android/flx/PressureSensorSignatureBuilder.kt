/*
 * Sets the pressure sensor description resource on the given builder and declares no arguments.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object PressureSensorSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_pressure_sensor)
    }
}
