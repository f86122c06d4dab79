/*
 * An object whose invocation delegates to fnAnyIsLong, typed to return Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AnyIsLongFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyIsLong
