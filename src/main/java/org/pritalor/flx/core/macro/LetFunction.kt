/*
 * Delegates to fnLet, which runs its forms in a new child scope.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal object LetFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnLet
