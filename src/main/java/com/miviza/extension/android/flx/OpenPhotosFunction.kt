package com.miviza.extension.android.flx

import android.content.Intent
import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three arguments unchanged to fnOpenPhotos, returning a non-null Intent.
 */
internal object OpenPhotosFunction : Function3<Ctx, Array<Any?>, Int, Intent> {

    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Intent {
        return fnOpenPhotos(p1, p2, p3)
    }
}
