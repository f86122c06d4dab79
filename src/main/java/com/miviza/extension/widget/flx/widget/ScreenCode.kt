/*
 * Declares a distinct Code subtype built from the given forms, adding no behavior.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.Code

public class ScreenCode(forms: Array<Any>) : Code(forms)
