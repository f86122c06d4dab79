/*
 * Delegates to fnHelp, which gives the Info for the named built-in's spec.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Info
import org.pritalor.flx.core.vm.Ctx

internal object HelpFunction : (Ctx, Array<Any?>, Int) -> Info by ::fnHelp
