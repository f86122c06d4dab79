/*
 * Holds a property's receiver type, name and type, and whether it is mutable, each mapped from a
 * JSON key.
 */
package com.seldelor.toolkit.model.descriptor

import com.google.gson.annotations.SerializedName

class PropertyDescriptor(
    @SerializedName("receiverType") val receiverType: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("isMutable") val isMutable: Boolean
) : Descriptor()
