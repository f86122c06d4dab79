package org.pritalor.flx.core.function

/**
 * Stores fnSequenceRest as a value; it runs only when invoked.
 */
private val sequenceRestFunction = ::fnSequenceRest
