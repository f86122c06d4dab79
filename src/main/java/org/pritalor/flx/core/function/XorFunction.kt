/*
 * Holds fnXor as a function reference, visible across the module since it is internal.
 */
package org.pritalor.flx.core.function

internal val xorFunction = ::fnXor
