/*
 * Describes a function by its receiver type, name, type and parameters, each mapped from a JSON
 * key.
 */
package com.seldelor.toolkit.model.descriptor

import com.miviza.extension.android.flx.tools.ClassIntrospector
import com.google.gson.annotations.SerializedName

class FunctionDescriptor(
    @SerializedName("receiverType") val receiverType: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("parameters") val parameters: List<ParameterDescriptor> = listOf()
) : Descriptor() {
    /**
     * Moves the first parameter into the receiver. For parameters (a: T, b: U), the receiver comes
     * from ClassIntrospector.toKotlinType(T) and only b remains. Name and type are kept. An empty
     * parameter list throws IndexOutOfBoundsException.
     */
    fun toExtensionFunction(): FunctionDescriptor {
        return FunctionDescriptor(
            receiverType = ClassIntrospector.toKotlinType(parameters[0].type),
            name = name,
            type = type,
            parameters = parameters.drop(1)
        )
    }
}
