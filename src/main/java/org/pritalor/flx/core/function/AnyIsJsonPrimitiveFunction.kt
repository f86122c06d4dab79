/*
 * An object whose invocation delegates to fnAnyIsJsonPrimitive, typed to return Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AnyIsJsonPrimitiveFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyIsJsonPrimitive
