/*
 * Exposes a reference to fnAnyIsLong as the internal value FunctionSpec487.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec487 = ::fnAnyIsLong
