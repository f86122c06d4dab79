/*
 * Delegates invoke to fnSetProperty, exposing it as a function object returning Null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal object SetPropertyFunction : (Ctx, Array<Any?>, Int) -> Null by ::fnSetProperty
