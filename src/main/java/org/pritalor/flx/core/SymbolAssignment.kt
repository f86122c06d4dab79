/*
 * A mutable assignment whose set stores the new value and returns it.
 */
package org.pritalor.flx.core

data class SymbolAssignment(var value: Any) : Assignment() {
    override fun get(): Any? = value
    fun set(value: Any): Any {
        this.value = value
        return value
    }
}
