/*
 * Delegates invoke to fnInvoke, exposing it as a function object returning Any?.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object InvokeFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnInvoke
