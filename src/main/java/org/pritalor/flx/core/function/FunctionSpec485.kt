/*
 * Exposes a reference to fnNumberInc as the internal value FunctionSpec485.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec485 = ::fnNumberInc
