/*
 * Declares the contract that values implement on top of Evaluable: kind checks plus conversions to
 * Boolean and to a literal String.
 */
package org.pritalor.flx.core

interface Object : Evaluable {

    fun isInt(): Boolean
    fun isChar(): Boolean
    fun isString(): Boolean
    fun isByte(): Boolean
    fun isShort(): Boolean
    fun isLong(): Boolean
    fun isFloat(): Boolean
    fun isDouble(): Boolean
    fun isBoolean(): Boolean
    fun isColor(): Boolean
    fun isDate(): Boolean
    fun isMap(): Boolean
    fun isList(): Boolean
    fun isSet(): Boolean
    fun isSequence(): Boolean
    fun isArray(): Boolean
    fun isNull(): Boolean
    fun isSymbol(): Boolean
    /**
     * isFalse, isTrue and toBoolean are declared independently, so each implementation decides how
     * they relate.
     */
    fun isFalse(): Boolean
    fun isTrue(): Boolean
    fun isSizable(): Boolean
    fun isIndexable(): Boolean

    fun toBoolean(): Boolean
    fun toLiteral(): String
}
