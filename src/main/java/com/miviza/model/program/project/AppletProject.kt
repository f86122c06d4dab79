/*
 * Stores a program-type project, meaning one code tree plus lists of audio and image file models,
 * in a form Gson can serialize, and applies edits to it. The project is built by create or copy,
 * which attach a ProjectContext. After that, initialize or reduce wires the code tree back to this
 * project and rebuilds lookup data derived from the tree. These are the function definitions found
 * in it and the object declarations held by the context. The model-id counter lives in the context
 * while editing and is only copied into the persisted field by onSave.
 */
package com.miviza.model.program.project

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.Project
import com.miviza.api.project.ProjectInfo
import com.miviza.api.project.ProjectType
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.resources.model.AudioResource
import com.miviza.features.resources.model.ImageResource
import com.miviza.model.program.ArgModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.ModelRef
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.error.ProgramValidationData
import com.miviza.model.program.`object`.ObjectDeclarationModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.resource.AudioFileModel
import com.miviza.model.program.resource.FileModel
import com.miviza.model.program.resource.ImageFileModel
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.macro.MacroSpec

data class AppletProject(
    @SerializedName(value = "uid") override var uid: Long,
    @SerializedName(value = "name") var name: String,
    @SerializedName(value = "description") var description: String,
    @SerializedName(value = "tags") var tags: List<String>,
    @SerializedName(value = "created") val createdDate: Date,
    @SerializedName(value = "updated") var updatedDate: Date,
    @SerializedName(value = "program") var appletModel: CodeModel,
    @SerializedName(value = "audio-files") val audioFileModels: MutableList<AudioFileModel>,
    @SerializedName(value = "image-files") val imageFileModels: MutableList<ImageFileModel>,
    @SerializedName(value = "next-model-uid") var nextModelUid: Int,
    @SerializedName(value = "next-file-uid") var nextFileUid: Int
) : Project() {

    /**
     * Not serialized. It is assigned by create and copy, and any member that reads it throws
     * UninitializedPropertyAccessException until it has been set.
     */
    @Transient
    lateinit var context: ProjectContext

    /**
     * Maps a name to the FunCtion macro model that defines it. It is rebuilt from the code tree by
     * collectReferencedModels after each initialize or reduce.
     */
    @Transient
    var functionDefinitionModels = mutableMapOf<String, FunctionModel>()

    override val info get() = ProjectInfo(
        uid,
        ProjectType.PROGRAM,
        projectName,
        description,
        tags,
        createdDate,
        updatedDate
    )

    fun add(fileModel: AudioFileModel) {
        audioFileModels.add(fileModel)
    }

    fun add(fileModel: ImageFileModel) {
        imageFileModels.add(fileModel)
    }

    /**
     * Only audio and image file models are removed. Any other FileModel subtype falls through the
     * when and is ignored.
     */
    fun remove(fileModel: FileModel) {
        when (fileModel) {
            is AudioFileModel -> audioFileModels.remove(fileModel)
            is ImageFileModel -> imageFileModels.remove(fileModel)
        }
    }

    /**
     * This is a post-increment, so it returns the current value before advancing it. For example,
     * with nextFileUid at 5, the call returns 5 and leaves the field at 6.
     */
    override fun generateNextFileId(): Int = nextFileUid++

    override val nextModelId: Int get() = nextModelUid

    override val projectName: String get() = name

    override val projectType get() = ProjectType.PROGRAM

    override val projectId get() = uid

    fun createForm(context: FormContext) : Code {
        val code = appletModel.createForm(context)
        code.name = projectName
        return code
    }

    internal fun validate(): ProgramValidationData {
        // The global interpreter context must be an FlxCtx, otherwise this cast throws.
        val ctx = org.pritalor.flx.Flx.ctx as FlxCtx
        val vm = FlxScreenVM(AndroidCtx(null, ctx))
        val context = FormContext(vm, projectContext = this.context)
        // Gives the interpreter a fresh Program before validation, so state from an earlier run
        // does not carry over.
        ctx.program = org.pritalor.flx.Program()
        this.context.isScreenProject = false
        appletModel.validate(context)
        // Issue indexes are updated only after the whole tree has been validated.
        context.validationData.updateIssuesIndexes()

        return context.validationData
    }

    fun getEditorModel(editorModelId: Int): EditorModel? {
        // The root is matched by uid first. Otherwise the tree is searched for an EditorModel with
        // that id.
        return if (appletModel.uid == editorModelId) {
            appletModel
        } else {
            appletModel.findModel(editorModelId, EditorModel::class)
        }
    }

    /**
     * Search order is the root, then the audio files, then the image files, then the nested models
     * inside the code tree. The cast to T is unchecked, so a wrong T only fails where the caller
     * uses the result.
     */
    fun <T : Model> getModel(ref: ModelRef): T? {
        if (ref.isReferenceOf(this.appletModel)) {
            return this.appletModel as T
        } else {
            audioFileModels.forEach {
                if (ref.isReferenceOf(it)) {
                    return it as T
                }
            }

            imageFileModels.forEach {
                if (ref.isReferenceOf(it)) {
                    return it as T
                }
            }
        }
        return this.appletModel.getModel(ref)
    }

    override fun initialize() {
        // The back-reference is set before initialize so the tree can reach this project while it
        // initializes. collectReferencedModels runs last because it walks the initialized tree.
        this.appletModel.appletProject = this
        this.appletModel.initialize(context)
        audioFileModels.forEach { it.initialize(context) }
        imageFileModels.forEach { it.initialize(context) }
        collectReferencedModels()
    }

    override fun reduce(action: EditAction): AppletProject {
        // Keeps the previous tree so it can be compared after the edit.
        val appletModel = this.appletModel

        // reduce returns the tree to use from now on. The steps that follow repeat initialize's
        // wiring for it, except for the file models.
        this.appletModel = appletModel.reduce(context, action)
        this.appletModel.appletProject = this
        this.appletModel.initialize(context)
        collectReferencedModels()

        // The flag depends on the tree's own equals comparison between the old and new tree.
        isChanged = this.appletModel != appletModel

        return this
    }

    fun hasVisitAction() = context.visitActions.isNotEmpty()

    fun executeVisitActions() {
        // Applies each queued visit action to the code tree, then empties the queue so the actions
        // do not run again.
        context.visitActions.forEach {
            appletModel.visit(it)
        }
        context.visitActions.clear()
    }

    override fun onSave() {
        // Persists the context's current model counter so that a reloaded project continues
        // numbering from where editing stopped. It also stamps the current time as the update
        // date.
        nextModelUid = context.nextModelUid
        updatedDate = Date()
    }

    override fun onUpdateInfo(projectInfo: ProjectInfo) {
        name = projectInfo.name
        description = projectInfo.description
        tags = projectInfo.tags
        updatedDate = projectInfo.updatedDate
    }

    /**
     * Produces a deep copy that carries the identity and metadata from projectInfo. The code tree
     * and every file model are copied through their own copy methods, so edits to the new project
     * do not touch this one.
     */
    override fun copy(projectInfo: ProjectInfo): AppletProject {
        val newAudioFileModels = mutableListOf<AudioFileModel>()
        val newImageFileModels = mutableListOf<ImageFileModel>()

        audioFileModels.forEach {
            newAudioFileModels.add(it.copy() as AudioFileModel)
        }

        imageFileModels.forEach {
            newImageFileModels.add(it.copy() as ImageFileModel)
        }

        val project = copy(
            projectInfo.uid, projectInfo.name, projectInfo.description,
            projectInfo.tags, projectInfo.createdDate, projectInfo.updatedDate,
            appletModel.copy() as CodeModel,
            newAudioFileModels,
            newImageFileModels,
            nextModelUid,
            nextFileUid
        )

        // The new context is seeded from the persisted nextModelUid. That value reflects the
        // counter as of the last onSave, not any later ids handed out by this project's context.
        project.context = ProjectContext(nextModelUid)
        project.context.setProject(project)

        return project
    }

    /**
     * Linear search that returns the first audio file with a matching fileUid, or null when there
     * is none.
     */
    fun getAudioFileModel(fileUid: Int): AudioFileModel? {
        audioFileModels.forEach {
            if (it.fileUid == fileUid) {
                return it
            }
        }
        return null
    }

    @Deprecated("REMOVE")
    fun getAudioFileModel(resource: AudioResource): AudioFileModel? {
        audioFileModels.forEach {
            if (it.resourceUid == resource.uid) {
                return it
            }
        }
        return null
    }

    /**
     * Matches by resourceUid and returns the first hit, or null.
     */
    fun getAudioFileModel(resource: com.miviza.features.repository.model.AudioResource): AudioFileModel? {
        audioFileModels.forEach {
            if (it.resourceUid == resource.uid) {
                return it
            }
        }
        return null
    }

    /**
     * Linear search that returns the first image file with a matching fileUid, or null.
     */
    fun getImageFileModel(fileUid: Int): ImageFileModel? {
        imageFileModels.forEach {
            if (it.fileUid == fileUid) {
                return it
            }
        }
        return null
    }

    @Deprecated("REMOVE")
    fun getImageFileModel(resource: ImageResource): ImageFileModel? {
        imageFileModels.forEach {
            if (it.resourceUid == resource.uid) {
                return it
            }
        }
        return null
    }

    /**
     * Matches by resourceUid and returns the first hit, or null.
     */
    fun getImageFileModel(resource: com.miviza.features.repository.model.ImageResource): ImageFileModel? {
        imageFileModels.forEach {
            if (it.resourceUid == resource.uid) {
                return it
            }
        }
        return null
    }

    /**
     * Returns one entry per form that references a file, so the same file id can appear more than
     * once.
     */
    fun collectFileModelReferences(): List<Int> {
        val references = mutableListOf<Int>()

        appletModel.visit {
            if (it is FormModel<*> && it.hasFileModelReference()) {
                references.add(it.fileModelReference)
            }
        }
        return references
    }

    private fun collectReferencedModels() {
        // Transient fields are not initialized when the project is deserialized
        if (functionDefinitionModels == null) {
            functionDefinitionModels = mutableMapOf()
        } else {
            // Clearing it makes the map reflect only the current tree, with no stale names left
            // from before the edit.
            functionDefinitionModels.clear()
        }
        val objectModels = mutableListOf<ObjectModel>()
        appletModel.visit {
            when (it) {
                is ObjectModel -> {
                    objectModels.add(it)
                }
                is FunctionModel -> {
                    // A definition is a FUN macro with more than two arguments whose first
                    // argument's value is a symbol. That symbol's name becomes the key, and a
                    // later definition with the same name overwrites an earlier one.
                    if (it.isMacro && (it.argModels.size>2)) {
                        val firstArgModel = (it.argModels[0] as ArgModel).valueModel
                        if ((firstArgModel is SymbolModel) && it.spec==MacroSpec.FUN) {
                            functionDefinitionModels[firstArgModel.name] = it
                        }
                    }
                }
            }
        }

        // Object declarations are rebuilt from scratch in tree-visit order. This happens only
        // after the whole tree has been walked.
        context.clearObjectDeclarations()

        for (objectModel in objectModels) {
            context.updateForObjectModel(objectModel)
        }
    }

    val objectDeclarations: List<ObjectDeclarationModel> get() = context.objectDeclarations

    companion object {
        /**
         * Starting values for the model and file id counters of a newly created project.
         */
        private const val MODEL_UID_SEED: Int = 0xF00
        private const val FILE_UID_SEED: Int = 0xF17300

        fun create(projectInfo: ProjectInfo): AppletProject {
            // The same seed is used for the context counter and the persisted nextModelUid, so the
            // two start out equal.
            val context = ProjectContext(MODEL_UID_SEED)
            val project = AppletProject(
                projectInfo.uid,
                projectInfo.name,
                projectInfo.description,
                projectInfo.tags,
                projectInfo.createdDate,
                projectInfo.updatedDate,
                CodeModel.create(context, projectInfo.name),
                mutableListOf<AudioFileModel>(),
                mutableListOf<ImageFileModel>(),
                MODEL_UID_SEED,
                FILE_UID_SEED
            )
            // The context is attached, and linked back to the project, before the project is
            // returned. This lets callers run initialize on the result straight away.
            project.context = context
            context.setProject(project)
            return project
        }
    }
}
