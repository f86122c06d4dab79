package org.pritalor.flx.core.type

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.vm.Ctx

/**
 * Named option forms, e.g. of a widget. A getter evaluates the form of its key in the ctx it is
 * given, so options can depend on the program; a missing key gives the fallback.
 */
open class Options : EvaluableObject() {

    val values: MutableMap<String, Any?> = mutableMapOf()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun getColor(ctx: Ctx, key: String, fallback: Color): Color =
        (values[key]?.eval(ctx) ?: fallback) as Color

    fun getInt(ctx: Ctx, key: String, fallback: Int): Int =
        (values[key]?.eval(ctx) ?: fallback) as Int

    fun getFloat(ctx: Ctx, key: String, fallback: Float): Float =
        ((values[key]?.eval(ctx) ?: fallback) as Number).toFloat()

    fun getBoolean(ctx: Ctx, key: String, fallback: Boolean): Boolean =
        (values[key]?.eval(ctx) ?: fallback) as Boolean
}
