/*
 * Holds fnJsonGet as a function reference that can be stored or passed.
 */
package org.pritalor.flx.core.function

private val jsonGetFunction = ::fnJsonGet
