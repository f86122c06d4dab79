/*
 * A most-recent-first list of colors with no duplicates.
 */
package com.miviza.features.repository.model

import com.miviza.api.model.Model
import com.google.gson.annotations.SerializedName

class RecentColors(
    @SerializedName("colors") val colorsList: MutableList<Int> = ArrayList()
): Model(0) {
    fun size(): Int {
        return colorsList.size
    }

    operator fun get(index: Int): Int {
        return colorsList[index]
    }

    /**
     * An existing color is moved to the front, not repeated: adding 5 to [3,5] gives [5,3]. The
     * list is never trimmed.
     */
    fun addColor(color: Int) {
        if (colorsList.contains(color)) {
            colorsList.remove(color)
        }
        colorsList.add(0, color)
    }
}
