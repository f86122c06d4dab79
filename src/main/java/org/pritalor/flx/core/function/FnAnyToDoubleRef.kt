/*
 * Wraps fnAnyToDouble as a singleton function object taking a Ctx, an argument array and an Int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object FnAnyToDoubleRef : (Ctx, Array<Any?>, Int) -> Double by ::fnAnyToDouble
