/*
 * Gives fnAnyIsFalse the spec function shape (ctx, args, signatureIndex), returning Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val AnyIsFalseFunction: (Ctx, Array<Any?>, Int) -> Boolean = ::fnAnyIsFalse
