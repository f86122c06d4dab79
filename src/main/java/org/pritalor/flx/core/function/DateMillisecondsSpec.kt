/*
 * Receiver lambda on a mutable SignatureSpec list that applies DateMillisecondsSignature, the
 * one-DATE-argument milliseconds layout, through signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val DateMillisecondsSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(DateMillisecondsSignature as SignatureSpecBuilder.() -> Unit)
}
