/*
 * Supplies the startActivity signature: a description, a required activityClass string and an
 * optional params map.
 */
package com.miviza.extension.android.flx

import com.miviza.R

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object StartActivitySignatureSpec : ((List<SignatureSpec>) -> Unit) by {
        signature(it) {
            description(R.string.desc_start_activity)
            arg(CoreType.STRING, "activityClass")
            // Unlike activityClass, params carries ArgModifier.OPTIONAL.
            arg(CoreType.MAP, "params", ArgModifier.OPTIONAL)
        }
    }
