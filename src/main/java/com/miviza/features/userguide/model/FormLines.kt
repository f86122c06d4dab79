/*
 * A section that collects literal lines in order; each form() call appends one line, which
 * linesCount counts.
 */
package com.miviza.features.userguide.model

data class FormLines(val lineLiterals: MutableList<String> = mutableListOf()): Section() {

    val linesCount: Int
        get() = lineLiterals.count()

    fun form(string: () -> String) : FormLines = apply {
        lineLiterals.add(string())
    }
}
