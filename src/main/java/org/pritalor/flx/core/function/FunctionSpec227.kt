/*
 * Exposes fnAnyIsJsonElement as a Boolean-returning VM function taking Ctx, arguments and Int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val FunctionSpec227: Function3<Ctx, Array<Any?>, Int, Boolean> = ::fnAnyIsJsonElement
