/*
 * Exposes fnFileListFile as a function value taking a Ctx, an argument array and an Int, and
 * returning the flx Array type.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

internal val FileListFileFunction: (Ctx, kotlin.Array<Any?>, Int) -> Array = ::fnFileListFile
