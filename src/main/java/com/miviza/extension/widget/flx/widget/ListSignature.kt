/*
 * Builds the list signature: the R.string.desc_list description, a CoreType.COLLECTION argument
 * named values, then a CoreType.CODE argument named itemWidgetFactory.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val ListSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_list)
            arg(CoreType.COLLECTION, "values")

            arg(CoreType.CODE, "itemWidgetFactory")
        }
