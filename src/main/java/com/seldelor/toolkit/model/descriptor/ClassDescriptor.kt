/*
 * Describes a class for Gson: the JSON keys name, package, superclasses, properties, functions and
 * companionObjectFunctions fill the fields it overrides from TypeDescriptor. Only a class also has
 * constructors, with one ConstructorDescriptor per constructor. The list fields default to empty
 * when the object is built from Kotlin code.
 */
package com.seldelor.toolkit.model.descriptor

import com.google.gson.annotations.SerializedName

data class ClassDescriptor(
    @SerializedName("name") override val name: String,
    @SerializedName("package") override val packageName: String,
    @SerializedName("superclasses") override val superclasses: String,
    @SerializedName("constructors") val constructors: List<ConstructorDescriptor> = listOf(),
    @SerializedName("properties") override val properties: List<PropertyDescriptor> = listOf(),
    @SerializedName("functions") override val functions: List<FunctionDescriptor> = listOf(),
    @SerializedName("companionObjectFunctions") override val companionObjectFunctions: List<FunctionDescriptor> =
        listOf()
) : TypeDescriptor(name, packageName, superclasses, properties, functions, companionObjectFunctions)
