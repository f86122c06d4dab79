/*
 * A function object whose invoke is delegated to the `fnMap` function reference.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

internal object MacroSpec51 : (Ctx, Array<Any?>, Int) -> List by ::fnMap
