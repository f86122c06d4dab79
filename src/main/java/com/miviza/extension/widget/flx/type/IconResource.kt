/*
 * Pairs a drawable id with its name, deriving one from the other through the application context's
 * resources.
 */
package com.miviza.extension.widget.flx.type

import com.miviza.app.FlxApp

data class IconResource(
    val drawableRes: Int,
    val drawableResName: String,
) {
    companion object {

        fun create(drawableRes: Int): IconResource {
            return IconResource(
                drawableRes,
                getIconResName(drawableRes)
            )
        }

        /**
         * Unknown names yield id 0 instead of throwing.
         */
        fun create(drawableResName: String): IconResource {
            val context = FlxApp.instance.applicationContext
            val id = context.resources.getIdentifier(
                drawableResName,
                "drawable",
                context.packageName
            )
            return IconResource(
                id,
                drawableResName
            )
        }

        /**
         * Yields the fully qualified name, unlike the short name kept by create(String); unknown
         * ids throw.
         */
        fun getIconResName(drawableRes: Int): String {
            val context = FlxApp.instance.applicationContext
            return context.resources.getResourceName(drawableRes)
        }
    }
}
