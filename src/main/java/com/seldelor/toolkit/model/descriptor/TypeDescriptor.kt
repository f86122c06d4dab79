/*
 * Abstract base for class and interface descriptors. Its fields are open so that subclasses
 * override them, and @Transient makes Gson skip these base-class copies.
 */
package com.seldelor.toolkit.model.descriptor

import kotlin.jvm.Transient

abstract class TypeDescriptor(
    @Transient open val name: String,
    @Transient open val packageName: String,
    @Transient open val superclasses: String,
    @Transient open val properties: List<PropertyDescriptor>,
    @Transient open val functions: List<FunctionDescriptor>,
    @Transient open val companionObjectFunctions: List<FunctionDescriptor>
) : Descriptor()
