/*
 * Builds the two-argument write-json signature, with a FILE argument named "file" followed by a
 * JSON_OBJECT argument named "json", in that order.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FileWriteJsonSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_file__write_json)
    arg(AndroidType.FILE, "file")
    arg(CoreType.JSON_OBJECT, "json")
}
