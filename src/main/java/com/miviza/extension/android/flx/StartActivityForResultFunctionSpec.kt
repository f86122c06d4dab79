/*
 * Exposes fnStartActivityForResult as an object returning Null via delegation.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

object StartActivityForResultFunctionSpec
    : ((Ctx, Array<Any?>, Int) -> Null) by ::fnStartActivityForResult
