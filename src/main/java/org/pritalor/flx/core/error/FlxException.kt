/*
 * Base exception for this package: an IllegalStateException that carries the Ctx it was created
 * with.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.vm.Ctx

abstract class FlxException(val ctx: Ctx): IllegalStateException()
