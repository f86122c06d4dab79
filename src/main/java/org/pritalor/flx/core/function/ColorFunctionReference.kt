package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates to fnColor, which builds a Color from args.
 */
internal object ColorFunctionReference : (Ctx, Array<out Any?>, Int) -> Color {
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Color =
        with(ctx) { fnColor(args, signatureIndex) }
}
