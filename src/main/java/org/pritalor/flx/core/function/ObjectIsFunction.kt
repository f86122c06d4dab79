package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * ObjectIsFunction holds no state of its own and only forwards calls to fnObjectIs.
 */
object ObjectIsFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnObjectIs
