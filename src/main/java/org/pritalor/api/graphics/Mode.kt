package org.pritalor.api.graphics

import android.graphics.BlendMode
import android.graphics.PorterDuff
import androidx.annotation.RequiresApi

/**
 * A colour filter's blending, as a [PorterDuff.Mode] and, from API 29, the [BlendMode] of the same
 * name.
 */
enum class Mode(val porterDuffMode: PorterDuff.Mode) {

    SRC_ATOP(PorterDuff.Mode.SRC_ATOP);

    val blendMode: BlendMode
        @RequiresApi(29) get() = BlendMode.valueOf(name)
}
