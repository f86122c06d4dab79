/*
 * Models a stored image value that refers to a project image file by its file uid and turns it
 * into an Android Bitmap when the form is built. The file uid -1 marks "no file chosen":
 * validation reports it as an error and value resolves it to a dummy image model. Otherwise the
 * file model is looked up in the active project. Edits reach the model only through reduce, which
 * swaps the file reference while keeping the uid.
 */
package com.miviza.extension.widget.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormContext
import com.miviza.model.program.ValueModel
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.ImageFileModel
import com.google.gson.annotations.SerializedName

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class BitmapModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("file-uid") val fileUid: Int,
    @SerializedName("mod") override var modifiers: Short = 0b1111_1110
) : ValueModel<ImageFileModel, Bitmap>(uid, modifiers),
    KoinComponent {

    /**
     * Gives the copy a fresh uid from the context while keeping fileUid and modifiers, so both
     * models refer to the same image file.
     */
    override fun copy(context: ProjectContext) = copy(uid = context.nextUid)

    /**
     * A targeted UpdateImageFileValue replaces only fileUid and keeps the uid; any other action
     * aimed at this model throws, and actions aimed elsewhere return this same instance.
     */
    override fun reduce(context: ProjectContext, action: EditAction): BitmapModel {
        return if (action.isTarget(this)) {
            if (action is UpdateImageFileValue) {
                copy(fileUid = action.imageFileModel.fileUid)
            } else {
                throw IllegalStateException()
            }
        } else {
            this
        }
    }

    override fun createForm(context: FormContext): Bitmap {
        // Resolves the file model through value, builds its file, and decodes the image from that
        // file's absolute path.
        return BitmapFactory.decodeFile(value.createForm(context).absolutePath)
    }

    override val fileModelReference: Int get() = fileUid

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        // -1 means no image file has been assigned; the error is reported to the context and
        // counted in the status that was just reset.
        if (fileUid == -1) {
            context.onError(FormErrorId.INVALID_IMAGE_FILE_MODEL, this)
            validationStatus.errorsCount += 1
            return validationStatus
        }
        return ValidationResult.OK
    }

    override fun hasFileModelReference(): Boolean = true

    /**
     * The lookup uses the active project from ProjectManager, not a context passed in; a uid that
     * project does not know yields a newly created invalid model instead of null.
     */
    override val value: ImageFileModel get() {
        if (fileUid != -1) {
            val projectManager: ProjectManager by inject()
            val context = projectManager.activeProject.context

            return context.getImageFileModel(fileUid)
                ?: ImageFileModel.createInvalid(context)

        } else {
            return ImageFileModel.DUMMY_IMAGE_MODEL
        }
    }

    companion object {
        /**
         * Takes a new uid from the context and points at the given file model's fileUid, leaving
         * modifiers at the default.
         */
        fun create(context: ProjectContext, imageFileModel: ImageFileModel): BitmapModel {
            return BitmapModel(context.nextUid, imageFileModel.fileUid)
        }
    }
}
