/*
 * Delegates invoke to fnAnyIsArray, exposing it as a Boolean-returning function object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsArrayFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyIsArray
