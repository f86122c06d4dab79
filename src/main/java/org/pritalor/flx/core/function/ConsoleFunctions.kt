package org.pritalor.flx.core.function

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM

/**
 * The text of the object, formatted with the format args when there are any (as format does).
 */
private fun text(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String = if (args.size > 1) {
    fnFormat(ctx, args, signatureIndex)
} else {
    (args[0] ?: Null).toString()
}

private tailrec fun Ctx.findVm(): FlxVM? = vm ?: parent?.findVm()

/**
 * Writes to the console stream of the VM running the program; without a VM nothing is written.
 */
fun fnPrint(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    ctx.findVm()?.out?.print(text(ctx, args, signatureIndex))
    return Null
}

fun fnPrintln(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    ctx.findVm()?.out?.println(text(ctx, args, signatureIndex))
    return Null
}

/**
 * The log functions add the message's text to Flx.logger at their level.
 */
fun fnLogD(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    Flx.logger.debug((args[0] ?: Null).toString())
    return Null
}

fun fnLogI(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    Flx.logger.info((args[0] ?: Null).toString())
    return Null
}

fun fnLogW(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    Flx.logger.warning((args[0] ?: Null).toString())
    return Null
}

fun fnLogE(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    Flx.logger.error((args[0] ?: Null).toString())
    return Null
}
