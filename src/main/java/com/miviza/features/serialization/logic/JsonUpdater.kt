/*
 * Reads a JSON file into a Gson tree, hands the root to a migrator to change in place, and returns
 * that same tree.
 */
package com.miviza.features.serialization.logic

import com.miviza.features.serialization.logic.migrator.JsonMigratorV11
import com.miviza.features.serialization.model.SerializationVersion
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import org.pritalor.api.feature.FeatureManager

class JsonUpdater : FeatureManager() {

    fun updateJson(jsonFile: File, migrator: JsonMigrator): JsonElement {
        val reader = Files.newBufferedReader(jsonFile.toPath())
        val jsonElement = reader.use { JsonParser.parseReader(it) }
        // The argument's static type is JsonElement, so the JsonElement overload runs even when
        // the root is an array or object.
        migrator.visit(jsonElement)
        return jsonElement
    }

    companion object {
        fun getMigrator(version: SerializationVersion): JsonMigrator {
            return when (version) {
              // Only VERSION_1_1 maps to a migrator; any other version falls to else and throws
              // IllegalStateException with no message.
              SerializationVersion.VERSION_1_1 -> JsonMigratorV11()
              else -> throw IllegalStateException()
            }
        }
    }
}
