/*
 * An object whose invocation delegates to fnAnyIsList, typed to return Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AnyIsListFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyIsList
