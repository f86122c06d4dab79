/*
 * Lists the kinds a symbol can be declared as, each with a readable declaration name. Symbol
 * starts out as SYMBOL.
 */
package org.pritalor.flx.core

enum class SymbolType(val declarationName: String) {
    FUN_ARG_NAME("function arg"),
    FUN_NAME("function name"),
    CALLBACK_PARAM_NAME("callback param name"),
    VAL_NAME("val"),
    VAR_NAME("var"),
    VAL_PROPERTY("val property"),
    VAR_PROPERTY("var property"),
    SYMBOL("symbol")
}
