package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * An entry's function from its holder: the holders take their arguments as Array<Any?>,
 * Array<Any> or Array<out Any>, and at run time all of them are the same kind of function, so the
 * argument values reach each one as they are.
 */
@Suppress("UNCHECKED_CAST")
internal fun <A> body(function: (Ctx, A, Int) -> Any?): (Ctx, Array<Any?>, Int) -> Any? =
    function as (Ctx, Array<Any?>, Int) -> Any?
