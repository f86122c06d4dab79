/*
 * Exposes fnFileMkdirs as a function value taking a Ctx, an argument array and an Int, and
 * returning Boolean.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal val FileMkdirsFunction: (Ctx, kotlin.Array<Any?>, Int) -> Boolean = ::fnFileMkdirs
