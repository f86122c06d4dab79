/*
 * Wraps a function form spec as a symbol named by the spec's own symbol, with optional mutable
 * metadata.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.metainfo.MetaInfo

class FunctionSymbol(
    val functionSpec: FunctionFormSpec,
    var metaInfo: MetaInfo? = null
) : FunctionFormSymbol(functionSpec.symbol) {

    override val spec: FunctionFormSpec
        get() = functionSpec
}
