/*
 * Builds the image signature: R.string.desc_image and one WidgetType.BITMAP argument named bitmap,
 * as a fresh lambda per access.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val ImageSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_image)

            arg(WidgetType.BITMAP, "bitmap")
        }
