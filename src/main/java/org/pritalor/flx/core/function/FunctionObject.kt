/*
 * Callable that exposes its name symbol, which is null for unnamed functions.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.Callable
import org.pritalor.flx.core.Symbol

public interface FunctionObject : Callable {
    public val functionName: Symbol?
}
