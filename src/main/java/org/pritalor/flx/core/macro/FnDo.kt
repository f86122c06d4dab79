/*
 * Wraps fnDo as a MacroProc value, so fnDo's signature must fit MacroProc.
 */
package org.pritalor.flx.core.macro

val FnDo: MacroProc = ::fnDo
