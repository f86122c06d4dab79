package org.pritalor.flx.core

/**
 * A name that evaluates to itself, written ":name". Keywords are interned by Flx.getKeyword, so
 * one name gives one instance.
 */
class Keyword(val name: String) : EvaluableObject() {

    override fun toLiteral(): String = ":$name"

    override fun toString(): String = toLiteral()
}
