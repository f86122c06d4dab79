package com.miviza.model.program.project

import com.miviza.api.model.Model
import com.miviza.features.editor.logic.ScopeManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.`object`.ObjectDeclarationModel
import com.miviza.model.program.`object`.ObjectModel
import org.pritalor.api.extension.get
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent

import java.io.File
import java.lang.ref.SoftReference

/**
 * A [ProjectContext] represents the context of an [AppletProject] project. It provides access to the associated [AppletProject].
 *
 * @param initialNextUID The starting value of the counter used by [getNextUid].
 */
class ProjectContext(
    initialNextUID: Int = 1195776
) : KoinComponent {

    /**
     * Held softly, so get() may return null once the project is collected; the callers below use
     * !! and then throw. Accessing it before either constructor path or setProject has set it
     * throws.
     */
    lateinit var project: SoftReference<AppletProject>

    /**
     * Creates a [ProjectContext] for the given [project], continuing from its next model id.
     */
    constructor(project: AppletProject) : this(project.nextModelId) {
        // Seeds the uid counter from the project so new uids continue after those it already uses.
        this.project = SoftReference(project)
    }

    /**
     * An incremental counter used to generate unique uid:s for all the [Model] instances withing
     * the model tree managed by this [ProjectContext]. The method [getNextUid] increments this
     * counter by one and returns the previous value.
     */
    internal var nextModelUid = initialNextUID

    val scopeManager: ScopeManager by inject()

    /**
     * A flag determining whether the project model managed by this [ProjectContext] represents
     * an Applet (`false`) or a Screen (`true`).
     **/
    var isScreenProject: Boolean = false

    private val declarationNames = mutableMapOf<Int, String>()

    private val objectDeclarationsById = mutableMapOf<Int, ObjectDeclarationModel>()

    val objectDeclarations: List<ObjectDeclarationModel>
        get() = objectDeclarationsById.values.toList()

    val visitActions = mutableListOf<(Model) -> Unit>()

    /**
     * Post-increment: with the counter at 5 this returns 5 and leaves 6, so each call yields a
     * distinct uid.
     */
    fun getNextUid(): Int = nextModelUid++

    /**
     * The same as [getNextUid], read as a property: each read takes the next uid.
     */
    val nextUid: Int
        @JvmName("takeNextUid") get() = getNextUid()

    val audioFilesDirectory: File
        get() {
            val projectManager = get<ProjectManager>()
            // Throws NullPointerException if the project reference has been cleared.
            return projectManager.getAudioDirectory(project.get()!!)
        }

    val imageFilesDirectory: File
        get() {
            val projectManager = get<ProjectManager>()
            return projectManager.getImageDirectory(project.get()!!)
        }

    fun getAudioFileModel(fileUid: Int) = project.get()!!.getAudioFileModel(fileUid)

    fun getImageFileModel(fileUid: Int) = project.get()!!.getImageFileModel(fileUid)

    fun setProject(project: AppletProject) {
        this.project = SoftReference<AppletProject>(project)
    }

    fun addVisitAction(action: (Model) -> Unit) {
        visitActions.add(action)
    }

    /**
     * Gets a declaration name for an object identified by [objectUid].
     */
    fun getDeclarationName(objectUid: Int) = declarationNames[objectUid]

    /**
     * Registers a [name] of an object identified by [objectUid] as declaration name.
     */
    fun registerDeclarationName(objectUid: Int, name: String) {
        // Overwrites any name registered earlier for the same uid.
        declarationNames[objectUid] = name
    }

    fun hasObjectDeclaration(uid: Int) = objectDeclarationsById.containsKey(uid)

    fun clearObjectDeclarations() = objectDeclarationsById.clear()

    fun getObjectDeclaration(uid: Int) = objectDeclarationsById[uid]

    private fun registerObjectDeclaration(declaration: ObjectDeclarationModel) {
        // Keyed by the object model's uid, so a second declaration for the same object replaces
        // the first.
        objectDeclarationsById[declaration.objectModel.uid] = declaration
    }

    /**
     * Creates an [ObjectDeclarationModel] for the given [objectModel] and registers it.
     */
    fun updateForObjectModel(objectModel: ObjectModel)
    = registerObjectDeclaration(ObjectDeclarationModel.create(this, objectModel))
}
