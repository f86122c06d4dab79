/*
 * Base for value models over wrapper enums; flag-style values stay off unless a subclass overrides
 * isFlagValues.
 */
package com.miviza.model.program

abstract class EnumValueModel<T : WrapperEnum<*>, F : Any>(uid: Int, modifiers: Short) : ValueModel<T, F>(uid, modifiers) {

    open fun isFlagValues() = false
}
