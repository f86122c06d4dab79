/*
 * Implements Function3 by delegating to fnOpenPhotos and returning the Intent it produces, with
 * the arguments passed unchanged.
 */
package com.miviza.extension.android.flx

import android.content.Intent
import org.pritalor.flx.core.vm.Ctx

internal object OpenPhotosFunction : Function3<Ctx, Array<Any?>, Int, Intent> {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Intent {
        return fnOpenPhotos(ctx, args, signatureIndex)
    }
}
