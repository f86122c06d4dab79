/*
 * Holds JSON as an unparsed String together with the target model id.
 */
package com.miviza.model.program.action

data class UpdateJsonValue(
    val modelId: Int,
    val value: String,
) : FormModelAction(modelId)
