/*
 * Holds one parameter's name and type, plus flags for whether it is optional and whether it is a
 * vararg.
 */
package com.seldelor.toolkit.model.descriptor

import com.google.gson.annotations.SerializedName

class ParameterDescriptor(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("isOptional") val isOptional: Boolean,
    @SerializedName("isVarArg") val isVarArg: Boolean
) : Descriptor()
