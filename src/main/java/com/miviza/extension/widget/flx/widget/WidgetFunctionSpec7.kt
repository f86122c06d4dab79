/*
 * Singleton function object that passes context, arguments and index to fnDismissBottomSheet and
 * returns its Boolean result.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

object WidgetFunctionSpec7 : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnDismissBottomSheet(ctx, args, index)
}
