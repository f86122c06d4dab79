/*
 * Object form of fnUriBuilderFragment, delegating invoke and returning a Uri.Builder.
 */
package com.miviza.extension.android.flx

import android.net.Uri

import org.pritalor.flx.core.vm.Ctx

object UriBuilderFragmentFunctionSpec : ((Ctx, Array<Any?>, Int) -> Uri.Builder) by ::fnUriBuilderFragment
