/*
 * An immutable assignment whose value is fixed at construction and can only be read.
 */
package org.pritalor.flx.core

data class ValAssignment(val value: Any) : Assignment() {
    override fun get(): Any? = value
}
