/*
 * Holds a reference to fnAtan, with its function type inferred from that declaration.
 */
package org.pritalor.flx.core.function

internal val AtanFunction = ::fnAtan
