/*
 * Singleton function object that passes context, arguments and index unchanged to fnSetMarkup.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

object WidgetFunctionSpec69 : (Ctx, Array<Any?>, Int) -> String by { ctx, args, index ->
    fnSetMarkup(ctx, args, index)
}
