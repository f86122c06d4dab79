/*
 * Exposes fnNumberIsZero in two forms: a singleton function object that forwards its three
 * arguments unchanged, and the FlxFunction reference numberIsZeroFunction.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object NumberIsZeroFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean =
        fnNumberIsZero(ctx, args, signatureIndex)
}

val numberIsZeroFunction: FlxFunction = ::fnNumberIsZero
