/*
 * Wraps fnStringParseByte as singleton Function3 returning nullable Any by delegation.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringParseByteFunction : Function3<Ctx, Array<Any>, Int, Any?> by ::fnStringParseByte
