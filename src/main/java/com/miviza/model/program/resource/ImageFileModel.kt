package com.miviza.model.program.resource

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.FormContext
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

/**
 * ImageFile Model is used to define the source of an image to be imported to the project resource.
 * DUMMY_IMAGE_MODEL is an invalid image model (its file uid is -1).
 */
data class ImageFileModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("extension") override val extension: String,
    @SerializedName("file-uid") override val fileUid: Int,
    @SerializedName("resource-uid") val resourceUid: Int
) : FileModel(uid, fileUid, name, extension) {
    override fun getDirectory(context: ProjectContext) = context.imageFilesDirectory

    override val projectContext: ProjectContext
        get() = project!!.context

    companion object {
        const val FILE_PREFIX_IMAGE = "image"
        fun create(context: ProjectContext, name: String, extension: String, fileUid: Int, resourceUid: Int) =
            ImageFileModel(context.nextUid, name, extension, fileUid, resourceUid)
        fun createInvalid(context: ProjectContext) = create(context, "<invalid>", "", -1, -1)
        /**
         * Built once from its own new ProjectContext, so its uid comes from that context.
         */
        val DUMMY_IMAGE_MODEL = create(ProjectContext(), "Dummy", "", -1, -1)
    }

    override val fileNamePrefix: String
        get() = FILE_PREFIX_IMAGE
    /**
     * The copy takes a fresh uid from the context and keeps every other field.
     */
    override fun copy(context: ProjectContext) = copy(uid = context.nextUid)
    override fun reduce(context: ProjectContext, action: EditAction) = this

    /**
     * Verification methods
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        // Only a file uid of -1 fails here; the error is reported to the form context and counted
        // before the status is returned.
        if (fileUid == -1) {
            context.onError(FormErrorId.INVALID_IMAGE_FILE_MODEL, this)
            validationStatus.errorsCount++
            return validationStatus
        }
        return ValidationResult.OK
    }

    /**
     * This checks the file uid, so models from createInvalid and DUMMY_IMAGE_MODEL report false.
     */
    fun isValid() = fileUid != -1
}
