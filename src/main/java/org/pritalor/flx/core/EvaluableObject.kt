package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

/**
 * Base of the language's own values. Every check answers false and every value counts as true,
 * until a subclass says otherwise; evaluating a value yields the value itself.
 */
abstract class EvaluableObject : Object {

    override fun eval(ctx: Ctx): Any? = this

    override fun isInt(): Boolean = false
    override fun isChar(): Boolean = false
    override fun isString(): Boolean = false
    override fun isByte(): Boolean = false
    override fun isShort(): Boolean = false
    override fun isLong(): Boolean = false
    override fun isFloat(): Boolean = false
    override fun isDouble(): Boolean = false
    override fun isBoolean(): Boolean = false
    override fun isColor(): Boolean = false
    override fun isDate(): Boolean = false
    override fun isMap(): Boolean = false
    override fun isList(): Boolean = false
    override fun isSet(): Boolean = false
    override fun isSequence(): Boolean = false
    override fun isArray(): Boolean = false
    override fun isNull(): Boolean = false
    override fun isSymbol(): Boolean = false
    override fun isSizable(): Boolean = false
    override fun isIndexable(): Boolean = false

    override fun isFalse(): Boolean = !toBoolean()
    override fun isTrue(): Boolean = toBoolean()

    override fun toBoolean(): Boolean = true

    override fun toLiteral(): String = toString()
}
