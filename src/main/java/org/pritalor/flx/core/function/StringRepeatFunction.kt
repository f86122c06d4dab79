package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates invoke to fnStringRepeat, so this object adds no behaviour of its own.
 */
internal object StringRepeatFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringRepeat
