/*
 * Singleton function that applies signature to the given list once, with AnyToArrayArg as the
 * builder block.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object AnyToArraySignature : (MutableList<SignatureSpec>) -> Unit by { it.signature(AnyToArrayArg) }
