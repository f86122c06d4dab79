/*
 * Holds a titled note that the flx runtime can evaluate to text.
 */
package com.miviza.features.repository.flx

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.vm.Ctx

/**
 * A data class representing a note.
 */
data class Note(
    val title: String = "TODO",
    val text: String = "TODO",
) : EvaluableObject() {
    override fun eval(ctx: Ctx): String {
        return "$title : $text"
    }
}
