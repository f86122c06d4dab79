/*
 * Describes the set-image signature that SetImageSpecs registers: a description resource plus
 * image and bitmap arguments.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

/**
 * Runs with SignatureSpecBuilder as receiver; image is declared before bitmap.
 */
internal val SetImageSignature: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_set_image)

    arg(
        type = WidgetType.IMAGE,
        name = "image",
    )

    arg(
        type = WidgetType.BITMAP,
        name = "bitmap",
    )
}
