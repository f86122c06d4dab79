/*
 * Delegates invoke to fnGetProperty, exposing it as a function object returning Any?.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object GetPropertyFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnGetProperty
