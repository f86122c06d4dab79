/*
 * Singleton marker form whose literal text is else.
 */
package org.pritalor.flx.core

object Else : EvaluableObject() {

    override fun toString(): String {
        return "else"
    }
}
