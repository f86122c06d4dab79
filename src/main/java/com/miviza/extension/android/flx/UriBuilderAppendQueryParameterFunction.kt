/*
 * Exposes fnUriBuilderAppendQueryParameter as a function value taking a Ctx, an argument array and
 * an Int, and returning a Uri.Builder.
 */
package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

internal val UriBuilderAppendQueryParameterFunction: (Ctx, kotlin.Array<Any?>, Int) -> Uri.Builder = ::fnUriBuilderAppendQueryParameter
