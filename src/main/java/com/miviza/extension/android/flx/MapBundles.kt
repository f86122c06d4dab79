package com.miviza.extension.android.flx

import android.os.Bundle
import org.pritalor.flx.core.Keyword
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.InvalidBundleValueException
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.type.Map as FlxMap

/**
 * The map as Intent extras: a key is a string or a keyword (its name); a value is a boolean,
 * number, char, string, bundle or map (a nested bundle). Any other value throws
 * InvalidBundleValueException.
 */
fun FlxMap.toBundle(ctx: Ctx): Bundle {
    val bundle = Bundle()

    keys().forEach { key ->
        val name = if (key is Keyword) key.name else key.toString()

        when (val value = get(key)) {
            is Boolean -> bundle.putBoolean(name, value)
            is Byte -> bundle.putByte(name, value)
            is Char -> bundle.putChar(name, value)
            is Double -> bundle.putDouble(name, value)
            is Float -> bundle.putFloat(name, value)
            is Int -> bundle.putInt(name, value)
            is Long -> bundle.putLong(name, value)
            is Short -> bundle.putShort(name, value)
            is String -> bundle.putString(name, value)
            is Bundle -> bundle.putBundle(name, value)
            is FlxMap -> bundle.putBundle(name, value.toBundle(ctx))
            else -> throw InvalidBundleValueException(ctx, value ?: Null)
        }
    }
    return bundle
}
