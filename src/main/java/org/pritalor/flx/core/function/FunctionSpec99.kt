/*
 * Holds a reference to fnStringIsBlank as a value, without calling it.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec99 = ::fnStringIsBlank
