package org.pritalor.flx.core.util

/**
 * Last in, first out.
 */
class Stack<T> {

    private val elements = mutableListOf<T>()

    fun push(element: T) {
        elements.add(element)
    }

    /**
     * The element pushed last, or null when the stack is empty.
     */
    fun pop(): T? = elements.removeLastOrNull()

    fun clear() {
        elements.clear()
    }
}
