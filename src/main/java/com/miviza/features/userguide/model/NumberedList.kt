/*
 * Ordered-list section whose item call appends the lambda's result and returns the list for
 * chaining.
 */
package com.miviza.features.userguide.model

data class NumberedList(
    val items: MutableList<String> = mutableListOf()
) : Section() {
    fun item(string: () -> String): NumberedList {
        items.add(string.invoke())
        return this
    }
}
