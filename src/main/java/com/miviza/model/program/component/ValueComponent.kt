package com.miviza.model.program.component

/**
 * Base for the components of literal values: the form is the value itself.
 */
abstract class ValueComponent<T>(value: T) : FormComponent<T>(value)
