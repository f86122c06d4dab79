/*
 * Wraps fnUriBuilderAuthority as a function object that returns a Uri.Builder and passes the
 * context, argument array and index straight through.
 */
package com.miviza.extension.android.flx

import android.net.Uri

import org.pritalor.flx.core.vm.Ctx

internal object UriBuilderAuthorityFunction : (Ctx, Array<Any?>, Int) -> Uri.Builder {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Uri.Builder {
        return fnUriBuilderAuthority(ctx, args, index)
    }
}
