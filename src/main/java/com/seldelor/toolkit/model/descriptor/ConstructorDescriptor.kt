/*
 * Lists a constructor's parameters under the JSON key parameters, empty by default.
 */
package com.seldelor.toolkit.model.descriptor

import com.google.gson.annotations.SerializedName

class ConstructorDescriptor(
    @SerializedName("parameters") val parameters: List<ParameterDescriptor> = listOf()
) : Descriptor()
