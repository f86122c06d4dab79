/*
 * Program carrying a screen context; reading it before assignment throws.
 */
package com.miviza.extension.widget.flx

import org.pritalor.flx.Program

class ScreenProgram(forms: Array<Any>): Program(forms) {

    lateinit var screenContext: ScreenContext

}
