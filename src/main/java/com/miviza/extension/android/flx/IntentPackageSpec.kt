/*
 * Applies IntentPackageSignature through signature to the receiving mutable list of signature
 * specs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val IntentPackageSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(IntentPackageSignature)
}
