package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * A built-in function's body: (ctx, argument values, signatureIndex).
 */
typealias FlxFunction = (Ctx, Array<Any?>, Int) -> Any?
