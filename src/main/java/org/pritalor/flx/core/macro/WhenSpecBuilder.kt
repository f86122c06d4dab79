/*
 * Sets the when description, then declares two ANY arguments, condition and then form, and marks
 * both of them REPEATABLE.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier.REPEATABLE
import org.pritalor.flx.core.type.CoreType.ANY

internal val WhenSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_when)
    builder.arg(ANY, "condition", REPEATABLE)
    builder.arg(ANY, "form", REPEATABLE)
}
