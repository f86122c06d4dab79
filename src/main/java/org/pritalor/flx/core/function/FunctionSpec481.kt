/*
 * Exposes a reference to fnStringIndexOf as the internal value FunctionSpec481.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec481 = ::fnStringIndexOf
