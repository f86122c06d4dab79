/*
 * Holds fnStringStartsWith as a function reference, so it can be passed without being called.
 */
package org.pritalor.flx.core.function

internal val FnStringStartsWithExec = ::fnStringStartsWith
