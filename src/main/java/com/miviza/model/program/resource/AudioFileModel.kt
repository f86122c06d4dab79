/*
 * Describes an audio resource stored as a project file, serialized with Gson under the given field
 * names. Its file sits in the context's audio directory under the name FileModel builds, so
 * fileUid 7 with extension "mp3" becomes "audio_7.mp3". Validation only looks for the -1 file uid
 * that createInvalid produces, and edits leave the model unchanged.
 */
package com.miviza.model.program.resource

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.FormContext
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import java.io.File

data class AudioFileModel(
    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("name")
    override val name: String,

    @SerializedName("extension")
    override val extension: String,

    @SerializedName("file-uid")
    override val fileUid: Int,

    @SerializedName("resource-uid")
    val resourceUid: Int,

) : FileModel(uid, fileUid, name, extension) {

    /**
     * The !! throws when no project is attached to this model.
     */
    override val projectContext: ProjectContext get() = project!!.context

    override val fileNamePrefix: String get() = FILE_PREFIX_AUDIO

    override fun getDirectory(context: ProjectContext): File = context.audioFilesDirectory

    /**
     * Keeps every field but takes a fresh uid from the context counter, so the copy never shares
     * the original's uid.
     */
    override fun copy(context: ProjectContext) = this.copy(uid = context.getNextUid())

    override fun reduce(context: ProjectContext, action: EditAction): AudioFileModel {
        return this
    }

    override fun validate(context: FormContext): ValidationResult {
        this.resetValidationStatus()
        // A file uid of -1 is reported as an invalid audio file; any other file uid passes.
        if (this.fileUid == -1) {
            context.onError(FormErrorId.INVALID_AUDIO_FILE_MODEL, this)
            // The error is counted on this model's own status, which is returned in place of OK.
            this.validationStatus.errorsCount += 1
            return validationStatus
        }

        return ValidationResult.OK
    }

    companion object {
        const val FILE_PREFIX_AUDIO = "audio"

        fun create(
            context: ProjectContext,
            name: String,
            extension: String,
            fileUid: Int,
            resourceUid: Int,
        ) = AudioFileModel(
            uid = context.getNextUid(),
            name = name,
            extension = extension,
            fileUid = fileUid,
            resourceUid = resourceUid
        )

        /**
         * Draws a new uid from the context on every call, and its -1 file uid makes validate
         * report it.
         */
        fun createInvalid(
            context: ProjectContext,
        ) = create(
            context = context,
            name = "<invalid>",
            extension = "",
            fileUid = -1,
            resourceUid = -1
        )
    }
}
