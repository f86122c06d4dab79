/*
 * Wraps fnControlFlowReturn as a MacroProc value, so its signature must fit MacroProc.
 */
package org.pritalor.flx.core.macro

val FnControlFlowReturn: MacroProc = ::fnControlFlowReturn
