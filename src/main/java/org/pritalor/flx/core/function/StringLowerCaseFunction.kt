/*
 * Makes fnStringToLowerCase an invokable object returning String; calls pass through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringLowerCaseFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringToLowerCase
