/*
 * Describes the set-image signature that SetImageSpecsAlt registers, identical to
 * SetImageSignature.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

/**
 * Declares image, then bitmap, and shares the desc_set_image description resource.
 */
internal val SetImageSignatureAlt: SignatureSpecBuilder.() -> Unit = {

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
