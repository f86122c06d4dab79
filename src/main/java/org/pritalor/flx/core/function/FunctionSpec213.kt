package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards every call to fnJsonGet; the declared result type allows null.
 */
internal object FunctionSpec213 : (Ctx, Array<out Any?>, Int) -> Any? by ::fnJsonGet
