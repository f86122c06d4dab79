package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

/**
 * A color from red, green and blue, and alpha when given, each 0 to 255; without alpha the color
 * is opaque.
 */
fun fnColor(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Color {
    val channels = args.map { (it as Number).toInt() and 0xff }
    val alpha = if (channels.size > 3) channels[3] else 0xff
    return Color((alpha shl 24) or (channels[0] shl 16) or (channels[1] shl 8) or channels[2])
}

@JvmName("fnColorWithCtx")
fun Ctx.fnColor(args: Array<out Any?>, signatureIndex: Int): Color = fnColor(this, args, signatureIndex)

/**
 * Does nothing.
 */
fun fnNoop(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
}
