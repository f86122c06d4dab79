/*
 * A section that holds one literal with a caption and a syntax flag, filled in through chained
 * setters that return this.
 */
package com.miviza.features.userguide.model

class Form(var literal: String = "", var caption: String = "", isSyntax: Boolean = false): Section() {

    var isUsedAsSyntax: Boolean = isSyntax

    fun caption(string: () -> String) : Form = apply {
        caption = string()
    }

    fun literal(string: () -> String) : Form = apply {
        literal = string()
    }

    fun isSyntax(isSyntax: () -> Boolean) : Form = apply {
        this.isUsedAsSyntax = isSyntax()
    }
}
