/*
 * Visitor contract for a Gson JSON tree: one callback each for arrays, elements and objects.
 */
package com.miviza.features.serialization.logic

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface JsonMigrator {

    fun visit(jsonArray: JsonArray)

    fun visit(jsonElement: JsonElement)

    fun visit(jsonObject: JsonObject)
}
