/*
 * Holds fnStringPlus as a function reference value named StringPlusFunction.
 */
package org.pritalor.flx.core.function

internal val StringPlusFunction = ::fnStringPlus
