package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

/** List( Any ) */
internal object FunctionSpec549 : Function3<Ctx, Array<Any?>, Int, List> {

    /**
     * Delegates to fnAnyToList; List here is org.pritalor.flx.core.type.List, not Kotlin's.
     */
    override operator fun invoke( ctx: Ctx, args: Array<Any?>, signatureIndex: Int ): List = fnAnyToList( ctx, args, signatureIndex )
}
