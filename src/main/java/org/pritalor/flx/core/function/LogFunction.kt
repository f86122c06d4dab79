/*
 * Implemented by delegation to ::fnLog, so invoking it calls fnLog and returns its Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object LogFunction : (Ctx, Array<Any?>, Int) -> Double by ::fnLog
