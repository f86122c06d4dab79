package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

/** List( Any ) */
internal object FunctionSpec549 : Function3<Ctx, Array<Any?>, Int, List> {

    /**
     * Delegates to fnAnyToList; List here is org.pritalor.flx.core.type.List, not Kotlin's.
     */
    override operator fun invoke( p1: Ctx, p2: Array<Any?>, p3: Int ): List = fnAnyToList( p1, p2, p3 )
}
