/*
 * Delegates invoke to fnAnyIsBoolean, exposing it as a Boolean-returning function object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsBooleanFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyIsBoolean
