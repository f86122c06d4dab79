/*
 * Wraps fnCode as a MacroProc value, so fnCode's signature must fit MacroProc.
 */
package org.pritalor.flx.core.macro

val FnCode: MacroProc = ::fnCode
