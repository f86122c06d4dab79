/*
 * Binds fnCollectionFilter as a function value of Ctx, Array<Any?> and Int that returns List.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

internal val FunctionSpec601: (Ctx, Array<Any?>, Int) -> List = ::fnCollectionFilter
