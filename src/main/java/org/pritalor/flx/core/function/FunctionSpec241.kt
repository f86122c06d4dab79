/*
 * Singleton callable whose invoke passes its three arguments straight to fnAnyIsMap and returns
 * that Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object FunctionSpec241 : (Ctx, Array<Any?>, Int) -> Boolean by ::fnAnyIsMap
