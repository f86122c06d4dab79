package com.miviza.model.program

import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The abstract base class of various data primitive [FormModel] subclasses.
 *
 * @param T the type of the class' [value].
 * @param F the type of the form representing the class' [value].
 */
abstract class ValueModel<T, F : Any> constructor(
    uid: Int,
    modifiers: Short = DEFAULT_MODIFIERS
) : AtomFormModel<F>(uid, modifiers) {

    /**
     * T may differ from F. For example, SymbolModel holds a String but forms a Symbol.
     */
    abstract val value: T
}
