/*
 * Refers to an audio file by its file uid and turns it into an android Uri for forms. The file
 * model is looked up in the project context on each read, with an invalid placeholder as fallback.
 * The reducer swaps only the file uid, and only for an UpdateAudioFileValue aimed at this model.
 */
package com.miviza.model.program.resource

import android.net.Uri

import com.miviza.api.action.EditAction
import com.miviza.api.project.error.ValidationResult
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.model.program.FormContext
import com.miviza.model.program.ValueModel
import com.miviza.model.program.action.UpdateAudioFileValue
import com.miviza.model.program.component.AudioResourceComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.api.extension.get
import org.koin.core.component.KoinComponent

data class AudioUriModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("file-uid") var fileUid: Int,
) : ValueModel<AudioFileModel, Uri>(uid), KoinComponent {

    /**
     * Each read for an unknown fileUid builds a new placeholder and advances the context uid
     * counter by one.
     */
    override val value: AudioFileModel
        get() = projectContext.getAudioFileModel(fileUid) ?: AudioFileModel.createInvalid(projectContext)

    override fun copy(context: ProjectContext) = this.copy(uid = context.getNextUid())

    /**
     * The parameter shadows the projectContext property, and only the parameter is used.
     * Repository resources are searched by uid first, then the project; "<invalid>" comes back
     * when nothing matches, no project is active or no context is given.
     */
    fun getResourceName(projectContext: ProjectContext? = null): String {
        val repositoryManager = get<RepositoryManager>()
        val audioResources = repositoryManager.audioRepository.resources
        audioResources.forEach {
            if (it.uid == fileUid) {
                return it.name
            }
        }

        val projectManager = get<ProjectManager>()
        return when {
            projectManager.hasActiveProject() && (projectContext != null) -> {
                projectContext.getAudioFileModel(this.fileUid)?.name ?: "<invalid>"
            }
            else -> "<invalid>"
        }
    }

    override fun hasFileModelReference() = true

    override val fileModelReference get() = this.fileUid

    /**
     * For a missing file the placeholder yields a path ending in "audio_-1.", since its extension
     * is empty.
     */
    override fun createForm(context: FormContext): Uri = Uri.fromFile(value.createForm(context))

    override fun reduce(context: ProjectContext, action: EditAction) = when {
            action.isTarget(this) -> when (action) {
                is UpdateAudioFileValue -> {
                    this.copy(fileUid = action.value.fileUid)
                }
                else -> this
        }
        else -> this
    }

    /**
     * The file model reports any error through the form context; the status returned here is this
     * model's own, freshly reset.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()
        value.validate(context)
        return validationStatus
    }

    /**
     * Each overload leads to the file uid version, the only one that takes a uid from the context.
     * The component overload needs a non-null AudioFileModel as the component's form.
     */
    companion object {

        /**
         * Factory method for creating an instance of [AudioUriModel] for the given [component].
         */
        fun create(
            context: ProjectContext,
            component: AudioResourceComponent
        ) = create(
            context = context,
            audioFileModel = component.form!! as AudioFileModel
        )

        /**
         * Factory method for creating an instance of [AudioUriModel] for the given [AudioFileModel].
         */
        fun create(
            context: ProjectContext,
            audioFileModel: AudioFileModel
        ) = create(context, audioFileModel.fileUid)

        /**
         * Factory method for creating an instance of [AudioUriModel] for the given file uid.
         */
        fun create(
            context: ProjectContext,
            audioFileUid: Int
        ) = AudioUriModel(
            uid = context.getNextUid(),
            fileUid = audioFileUid
        )
    }
}
