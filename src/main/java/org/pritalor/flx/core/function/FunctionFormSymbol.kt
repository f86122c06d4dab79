/*
 * Abstract symbol type that is also marked as a system symbol.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.SystemSymbol

public abstract class FunctionFormSymbol(name: String) : Symbol(name), SystemSymbol
