/*
 * Gives fnAnyIsJsonObject the spec function shape (ctx, args, signatureIndex), returning Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val AnyIsJsonObjectFunction: Function3<Ctx, Array<Any?>, Int, Boolean> = ::fnAnyIsJsonObject
