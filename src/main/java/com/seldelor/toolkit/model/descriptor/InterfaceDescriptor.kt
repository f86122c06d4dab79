/*
 * Describes an interface with the same JSON keys as a class, minus constructors. Its overriding
 * fields carry the SerializedName keys, while Gson skips the transient copies held in
 * TypeDescriptor. The list fields default to empty.
 */
package com.seldelor.toolkit.model.descriptor

import com.google.gson.annotations.SerializedName

data class InterfaceDescriptor(
    @SerializedName("name") override val name: String,
    @SerializedName("package") override val packageName: String,
    @SerializedName("superclasses") override val superclasses: String,
    @SerializedName("properties") override val properties: List<PropertyDescriptor> = listOf(),
    @SerializedName("functions") override val functions: List<FunctionDescriptor> = listOf(),
    @SerializedName("companionObjectFunctions") override val companionObjectFunctions: List<FunctionDescriptor> =
        listOf()
) : TypeDescriptor(name, packageName, superclasses, properties, functions, companionObjectFunctions)
