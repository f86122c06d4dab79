/*
 * Reads and writes a value through a context, and set takes only non-null values.
 */
package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

interface Variable {
    fun get(ctx: Ctx): Any?
    fun set(ctx: Ctx, value: Any)
}
