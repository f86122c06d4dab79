package com.miviza.features.serialization.model

/**
 * The versions of the project file format. A project directory holds its project under the
 * version's [fileName], and its serialization_tag.txt holds the version's name. VERSION_1_0 is the
 * format read from project.json; JsonUpdater migrates it to VERSION_1_1.
 */
enum class SerializationVersion(val fileName: String) {
    VERSION_1_0("project.json"),
    VERSION_1_1("project_v11.json")
}
