/*
 * Wraps fnProc as a MacroProc value, so fnProc's signature must fit MacroProc.
 */
package org.pritalor.flx.core.macro

val FnProc: MacroProc = ::fnProc
