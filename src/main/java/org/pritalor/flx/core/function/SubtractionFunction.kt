/*
 * Holds fnSubtraction as a value that takes the ctx, the arguments and the signature index.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val SubtractionFunction: (Ctx, Array<Any?>, Int) -> Number = ::fnSubtraction
