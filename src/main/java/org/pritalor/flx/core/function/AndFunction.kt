/*
 * A reference to fnAnd, held as a value so a table can store it.
 */
package org.pritalor.flx.core.function

internal val AndFunction = ::fnAnd
