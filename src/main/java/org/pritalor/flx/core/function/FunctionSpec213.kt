/*
 * Wraps fnJsonGet as a singleton function object through interface delegation.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object JsonGetFunction : (Ctx, Array<out Any?>, Int) -> Any? by ::fnJsonGet
