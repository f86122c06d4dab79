package org.pritalor.flx.core.macro

import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * A block that adds signatures to an entry's list, as signatures() takes it.
 */
typealias SignatureSpecs = MutableList<SignatureSpec>.() -> Unit

/**
 * A macro's body: (ctx, unevaluated forms, signatureIndex).
 */
typealias MacroProc = (Ctx, Array<Any?>, Int) -> Any?
