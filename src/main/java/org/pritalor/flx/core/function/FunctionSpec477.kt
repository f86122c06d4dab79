/*
 * Exposes a reference to fnAnyIsJsonPrimitive as the internal value FunctionSpec477.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec477 = ::fnAnyIsJsonPrimitive
