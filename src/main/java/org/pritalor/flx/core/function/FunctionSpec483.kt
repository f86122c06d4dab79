/*
 * Exposes a reference to fnNumberDec as the internal value FunctionSpec483.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec483 = ::fnNumberDec
