/*
 * Wraps fnAnyToChar as a singleton function object taking a Ctx, an argument array and an Int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object FnAnyToCharRef : (Ctx, Array<Any?>, Int) -> Char by ::fnAnyToChar
