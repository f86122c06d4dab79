/*
 * Wraps fnHelp as a MacroProc value, so fnHelp's signature must fit MacroProc.
 */
package org.pritalor.flx.core.macro

val FnHelp: MacroProc = ::fnHelp
