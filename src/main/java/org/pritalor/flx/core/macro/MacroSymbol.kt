/*
 * Function-form symbol for a macro, named by its spec's symbol and returning that same spec;
 * metaInfo is optional, reassignable and null by default.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.function.FunctionFormSymbol
import org.pritalor.flx.core.metainfo.MetaInfo

class MacroSymbol internal constructor(
    val macroSpec: FunctionFormSpec,
    var metaInfo: MetaInfo? = null
) : FunctionFormSymbol(macroSpec.symbol) {

    override val spec: FunctionFormSpec
        get() = macroSpec
}
