/*
 * Tints a drawable with one color, using BlendModeColorFilter on Android Q and later and the older
 * PorterDuff overload below it; Mode supplies both forms.
 */
package org.pritalor.api.extension

import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build

import org.pritalor.api.graphics.Mode

fun Drawable.setColorFilter(color: Int, mode: Mode = Mode.SRC_ATOP) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, mode.blendMode)
    } else {
        setColorFilter(color, mode.porterDuffMode)
    }
}
