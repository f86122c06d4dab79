/*
 * Holds a reference to fnAsin, with its function type inferred from that declaration.
 */
package org.pritalor.flx.core.function

internal val AsinFunction = ::fnAsin
