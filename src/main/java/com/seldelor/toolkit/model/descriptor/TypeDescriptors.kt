/*
 * Wraps a list of type descriptors stored under the JSON key types.
 */
package com.seldelor.toolkit.model.descriptor

import com.google.gson.annotations.SerializedName

data class TypeDescriptors(
    @SerializedName("types") val types: List<TypeDescriptor>
)
