/*
 * Declares the subscribe signature inline: OBSERVABLE first, then CALLBACK. This is the same order
 * in which fnObservableSubscribe casts args[0] and args[1].
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val ObserverSubscribeSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_observer__subscribe)
        arg(CoreType.OBSERVABLE, "observable")
        arg(CoreType.CALLBACK, "observerCallback")
    }
}
