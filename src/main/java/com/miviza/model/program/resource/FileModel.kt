package com.miviza.model.program.resource

import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.project.ProjectContext

import java.io.File

import kotlin.jvm.Transient

/**
 * [FileModel] is an abstract base class for the concrete models corresponding to the various
 * types of file based resources the projects have.
 */
abstract class FileModel(
    uid: Int,
    @Transient open val fileUid: Int,
    @Transient open val name: String,
    @Transient open val extension: String,
) : FormModel<File>(uid) {

    abstract val fileNamePrefix: String

    /**
     * Prefix "audio", fileUid 12 and extension "mp3" give "audio_12.mp3"; an empty extension
     * leaves a trailing dot.
     */
    internal val fileName: String get() = "${fileNamePrefix}_${fileUid}.${extension}"

    /**
     * Requires the form context to carry a project context; null throws here.
     */
    override fun createForm(context: FormContext): File = File(getDirectory(context.projectContext!!), fileName)

    abstract fun getDirectory(context: ProjectContext): File
}
