/*
 * Supplies the gravity signature, passing the SignatureSpec list to signature with only the
 * desc_desc_sensor_gravity description.
 */
package com.miviza.extension.android.flx

import com.miviza.R

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object SensorGravitySignatureSpec : ((List<SignatureSpec>) -> Unit) by {
        signature(it) {
            description(R.string.desc_desc_sensor_gravity)
        }
    }
