/*
 * Holds a reference to fnAnyIsArray as a value, without calling it.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec91 = ::fnAnyIsArray
