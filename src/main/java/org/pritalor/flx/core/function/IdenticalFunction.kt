/*
 * Delegates to fnIdentical by reference: true only when the first two arguments are one object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object IdenticalFunction : (Ctx, Array<out Any?>, Int) -> Boolean by ::fnIdentical
