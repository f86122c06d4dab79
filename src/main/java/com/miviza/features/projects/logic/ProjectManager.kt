/*
 * Manages applet projects stored as directories under the serialization manager's data directory,
 * each named "project_<uid>" and holding audio and image folders, a project JSON file and a tag
 * file that names its serialization format. It keeps one active project in memory and tells
 * observers whenever that project is replaced. A subscription mirrors the store's project list, so
 * listing and lookup work from memory. Creating, opening, copying and importing go through
 * activeProject and saveProject, and list changes are sent to the store as actions rather than
 * edited here. Opening, exporting and importing first migrate older project JSON to the current
 * format; export and import move a project directory to and from a zip archive.
 */
package com.miviza.features.projects.logic

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.miviza.api.project.Project
import com.miviza.api.project.ProjectInfo
import com.miviza.api.project.ProjectNameValidity
import com.miviza.api.project.ProjectType
import com.miviza.api.project.SortMode
import com.miviza.api.util.toFileName
import com.miviza.app.FlxApp
import com.miviza.app.model.AddNewProject
import com.miviza.app.model.DeleteProject
import com.miviza.app.model.FlxAppState
import com.miviza.app.model.FlxAppStore
import com.miviza.app.model.GetProjectInfos
import com.miviza.app.model.UpdateProjectInfo
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.serialization.logic.JsonUpdater
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.features.serialization.model.SerializationVersion
import com.miviza.model.program.project.AppletProject
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.AudioFileModel
import com.miviza.model.program.resource.FileModel
import com.miviza.model.program.resource.ImageFileModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.HashSet
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.reflect.KClass
import org.pritalor.api.extension.get
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.redux.Action
import org.pritalor.api.redux.Subscription
import org.koin.core.component.KoinComponent

/**
 * The store is not kept as a field: init uses it once to obtain the subscription through which
 * actions are dispatched and state changes arrive.
 */
class ProjectManager(
    store: FlxAppStore,
    private val jsonUpdater: JsonUpdater,
    private val serializationManager: SerializationManager,
) : FeatureManager() {

    /**
     * A set, so an observer added twice is held once and notified once; only the activeProject
     * setter notifies them.
     */
    private val observers = HashSet<ProjectObserver>()

    /**
     * In-memory copy of the store's project list, refilled by onStateChanged; every read and write
     * locks on this list, so readers see either the old or the new contents and never a partly
     * refilled list.
     */
    private val projectInfos = ArrayList<ProjectInfo>()
    private val subscription: Subscription<FlxAppState>

    /**
     * Keyed by receiver class name, with an optional ":id" suffix built in dispatchData; a later
     * bundle for the same key replaces the earlier one.
     */
    private val dispatchedData = HashMap<String, Bundle>()

    /**
     * Null until a project is created, opened or imported.
     */
    private var _activeProject: AppletProject? = null

    /**
     * The getter throws NullPointerException when no project is active, so callers that may run
     * before that should check hasActiveProject. The setter notifies every observer even when the
     * same project is assigned again.
     */
    var activeProject: AppletProject
        get() = _activeProject!!
        set(value) {
            _activeProject = value
            observers.forEach {
                it.onActiveProjectChanged(value)
            }
        }

    fun hasActiveProject() = _activeProject != null

    init {
        // projectInfos and the other fields are declared above this block, so they are already
        // constructed if onStateChanged runs during registration.
        subscription = store.subscriber(::onStateChanged)
    }

    fun addObserver(observer: ProjectObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: ProjectObserver) {
        observers.remove(observer)
    }

    /**
     * Copies the list under the lock and sorts outside it, so sorting does not hold up state
     * updates. The mode is stored in ProjectInfo's shared sortMode before sorting; if sorting
     * throws, the unsorted copy is returned instead.
     */
    fun getOrderedProjectList(sortMode: SortMode): List<ProjectInfo> {
        val list = ArrayList<ProjectInfo>()
        synchronized(projectInfos) {
            list.addAll(projectInfos)
        }

        ProjectInfo.sortMode = sortMode

        return try {
            list.sorted()
        } catch (e: Exception) {
            list
        }
    }

    /**
     * Throws just as activeProject does when no project is active.
     */
    val activeProjectContext get() = activeProject.context

    /**
     * Only dispatches a request; the resulting list reaches projectInfos later, through
     * onStateChanged.
     */
    fun getProjectInfos() {
        subscription.dispatcher(GetProjectInfos)
    }

    /**
     * Only PROGRAM projects can be created; any other type throws. The new project becomes active
     * first, because the save and the folder lookups below all use it. saveProject's call to
     * getProjectDirectory(Project) creates the project directory that the audio and image folders
     * are then made in. After that the format tag is written and the store is told about the new
     * project.
     */
    fun createProject(projectInfo: ProjectInfo): Project {
        when (projectInfo.type) {
            ProjectType.PROGRAM -> {
                activeProject = AppletProject.create(projectInfo)
                activeProject.initialize()
                saveProject(activeProject)
                val audioDir = getAudioDirectory(activeProject)
                val imageDir = getImageDirectory(activeProject)

                if (!audioDir.exists()) {
                    audioDir.mkdir()
                }

                if (!imageDir.exists()) {
                    imageDir.mkdir()
                }

                createSerializationVersionFile(projectInfo)
                subscription.dispatcher(AddNewProject(projectInfo))
            }
            else -> {
                throw IllegalStateException()
            }
        }

        return activeProject
    }

    /**
     * The tag file's whole text must match an enum constant name exactly, since valueOf throws
     * IllegalArgumentException otherwise; createSerializationVersionFile writes just the name. A
     * directory with no tag file is treated as the oldest format, 1.0.
     */
    private fun getSerializationVersion(projectInfo: ProjectInfo): SerializationVersion {
        val projectDirectory = getProjectDirectory(projectInfo)
        val serializationTagFile = File(projectDirectory, "serialization_tag.txt")

        return if (serializationTagFile.exists()) {
            FileReader(serializationTagFile).use { fileReader ->
                SerializationVersion.valueOf(fileReader.readText())
            }
        } else {
            SerializationVersion.VERSION_1_0
        }
    }

    /**
     * Any version other than the current one triggers migration. The source is given as
     * VERSION_1_0, so the file read is the one named by that version's fileName.
     */
    private fun checkProjectFormatVersion(projectInfo: ProjectInfo) {
        val serializationVersion = getSerializationVersion(projectInfo)
        if (serializationVersion != SerializationManager.serializationVersion) {
            migrateProjectFormat(
                projectInfo = projectInfo,
                sourceFormatVersion = SerializationVersion.VERSION_1_0,
                targetFormatVersion = SerializationManager.serializationVersion
            )
        }
    }

    /**
     * Finds the file to migrate from the project directory and the source version's file name.
     */
    private fun migrateProjectFormat(
        projectInfo: ProjectInfo,
        sourceFormatVersion: SerializationVersion,
        targetFormatVersion: SerializationVersion,
    ) {
        migrateProjectFormat(
            projectFile = File(getProjectDirectory(projectInfo), sourceFormatVersion.fileName),
            sourceFormatVersion = sourceFormatVersion,
            targetFormatVersion = targetFormatVersion
        )
    }

    /**
     * The migrator is chosen by the target version alone. The updated JSON goes to the target
     * version's file in the same directory, the source file is left in place, and the tag is
     * rewritten. The tag records the current version, which equals the target in both calls shown.
     */
    private fun migrateProjectFormat(
        projectFile: File,
        sourceFormatVersion: SerializationVersion,
        targetFormatVersion: SerializationVersion,
    ) {
        val versionMigrator = JsonUpdater.getMigrator(targetFormatVersion)
        val jsonElement = jsonUpdater.updateJson(
            jsonFile = projectFile,
            migrator = versionMigrator
        )
        val projectDirectory = projectFile.parentFile
        val targetFile = File(projectDirectory, targetFormatVersion.fileName)
        serializationManager.writeJson(
            outputFile = targetFile,
            json = jsonElement
        )
        createSerializationVersionFile(projectDirectory)
    }

    private fun createSerializationVersionFile(projectInfo: ProjectInfo) {
        createSerializationVersionFile(getProjectDirectory(projectInfo))
    }

    /**
     * Any old tag is deleted first, so the file ends up holding only the current enum constant
     * name, which getSerializationVersion reads back with valueOf.
     */
    private fun createSerializationVersionFile(projectDirectory: File) {
        val outFile = File(projectDirectory, "serialization_tag.txt")
        if (outFile.exists()) {
            outFile.delete()
        }
        outFile.createNewFile()
        FileWriter(outFile).use { fileWriter ->
            fileWriter.write(SerializationManager.serializationVersion.name)
            fileWriter.flush()
        }
    }

    /**
     * The store is told first, so the project leaves the listed projects before its files are
     * removed. The project file is looked up under the 1.0 name "project.json" and, when that is
     * absent, under the current version's name.
     */
    fun deleteProject(projectInfo: ProjectInfo) {
        subscription.dispatcher(DeleteProject(projectInfo))
        val projectDirectory = getProjectDirectory(projectInfo)
        val projectFile = File(projectDirectory, PROJECT_FILE_NAME_V10)
        val actualFile = if (projectFile.exists()) {
            projectFile
        } else {
            File(projectDirectory, projectFileName)
        }
        actualFile.delete()
        // The directory goes with its media folders and tag file.
        projectDirectory.deleteRecursively()
    }

    /**
     * When the requested project is already active, it is returned without reading the disk.
     * Otherwise the file is migrated if needed and read, then given a fresh ProjectContext before
     * it becomes active (which notifies observers) and is initialized.
     */
    internal fun openProject(projectInfo: ProjectInfo): AppletProject {
        if (_activeProject?.projectId != projectInfo.uid) {
            checkProjectFormatVersion(projectInfo)
            val projectDirectory = getProjectDirectory(projectInfo)
            val projectFile = File(projectDirectory, projectFileName)

            val project = serializationManager.readModelObject(
                inputFile = projectFile,
                modelObjectType = AppletProject::class.java
            )

            project.context = ProjectContext(project)
            activeProject = project
            activeProject.initialize()
        }
        return activeProject
    }

    /**
     * onSave runs first, then file models that nothing references are dropped along with their
     * files, and only then is the project written under the current version's file name. isChanged
     * is cleared only after writeModelObject returns.
     */
    internal fun saveProject(project: AppletProject) {
        project.onSave()
        removeUnusedFileModels(project)
        val projectDirectory = getProjectDirectory(project)
        val projectFile = File(projectDirectory, projectFileName)

        if (!projectFile.exists()) {
            projectFile.createNewFile()
        }

        serializationManager.writeModelObject(
            outputFile = projectFile,
            modelObject = project
        )

        project.isChanged = false
    }

    /**
     * Recomputed on each access from the current serialization version.
     */
    private val projectFileName: String
        get() = SerializationManager.serializationVersion.fileName

    /**
     * Unreferenced models are gathered first and removed afterwards, so the model lists are not
     * changed while being iterated. For example, with references {3} and audio models whose
     * fileUid is 3 and 5, model 5 is removed and its file deleted. When the reference set is
     * empty, nothing is removed.
     */
    private fun removeUnusedFileModels(project: AppletProject) {
        val fileModelUids = project.collectFileModelReferences()
        val removedFileModels = ArrayList<FileModel>()

        if (fileModelUids.isNotEmpty()) {
            project.audioFileModels.forEach {
                if (!fileModelUids.contains(it.fileUid)) {
                    removedFileModels.add(it)
                }
            }

            project.imageFileModels.forEach {
                if (!fileModelUids.contains(it.fileUid)) {
                    removedFileModels.add(it)
                }
            }

            removedFileModels.forEach {
                project.remove(it)
                removeFile(project, it)
            }
        }
    }

    /**
     * The folder is chosen by model kind; any other kind throws. If the file still exists after
     * deletion, error() throws IllegalStateException, which ends saveProject before the project is
     * written.
     */
    private fun removeFile(project: AppletProject, fileModel: FileModel) {
        val fileName = fileModel.fileName

        val file = when (fileModel) {
            is AudioFileModel -> File(getAudioDirectory(project), fileName)
            is ImageFileModel -> File(getImageDirectory(project), fileName)
            else -> throw IllegalStateException()
        }

        if (file.exists()) {
            file.delete()
        }

        if (file.exists()) {
            error("File ${file.absolutePath} was not removed.")
        }
    }

    /**
     * Unlike the Project overload below, this one does not create the directory.
     */
    private fun getProjectDirectory(projectInfo: ProjectInfo): File {
        val appDataDirectory = serializationManager.getDataDirectory()
        return File(appDataDirectory, generateDirectoryName(projectInfo.uid))
    }

    /**
     * Creates the directory when it is missing; mkdir makes only this one level, so the data
     * directory must already exist.
     */
    private fun getProjectDirectory(project: Project): File {
        val appDataDirectory = serializationManager.getDataDirectory()
        val projectDir = File(appDataDirectory, generateDirectoryName(project.projectId))

        if (!projectDir.exists()) {
            projectDir.mkdir()
        }

        return projectDir
    }

    /**
     * Only resolves the path; createProject and import are where this folder is created.
     */
    fun getAudioDirectory(project: Project): File {
        val projectDir = getProjectDirectory(project)
        return File(projectDir, Companion.AUDIO_DIR)
    }

    fun getImageDirectory(project: Project): File {
        val projectDir = getProjectDirectory(project)
        return File(projectDir, Companion.IMAGE_DIR)
    }

    /**
     * For example, uid 42 gives "project_42".
     */
    private fun generateDirectoryName(uid: Long): String {
        return "project_$uid"
    }

    /**
     * On every action, whatever it is, the whole mirrored list is replaced by the state's list
     * under the lock.
     */
    private fun onStateChanged(state: FlxAppState, action: Action) {
        synchronized(projectInfos) {
            if (projectInfos.isNotEmpty()) {
                projectInfos.clear()
            }

            projectInfos.addAll(state.projectInfos)
        }
    }

    fun validateProjectName(name: String): ProjectNameValidity = Project.isValidProjectName(name)

    fun hasProject(uid: Long): Boolean {
        synchronized(projectInfos) {
            return projectInfos.any { it.uid == uid }
        }
    }

    /**
     * Throws IllegalStateException when the uid is not in the mirrored list, for example before
     * the store has delivered a state that contains it.
     */
    fun getProjectInfo(uid: Long): ProjectInfo {
        synchronized(projectInfos) {
            for (pi in projectInfos) {
                if (pi.uid == uid) {
                    return pi
                }
            }
        }

        throw IllegalStateException()
    }

    /**
     * Returns the active project when its info uid matches; otherwise the requested project is
     * opened and made active, so asking for any other project changes the active one.
     */
    fun getProject(projectInfo: ProjectInfo): AppletProject {
        return if (_activeProject?.info?.uid == projectInfo.uid) {
            _activeProject!!
        } else {
            activeProject = openProject(projectInfo)
            activeProject
        }
    }

    fun getProject(projectId: Long): Project {
        return getProject(getProjectInfo(projectId))
    }

    /**
     * For example, a receiver whose qualified name is "a.Foo" with id 7 gives the key "a.Foo:7",
     * while id 0 or a negative id gives "a.Foo". For a class with no qualified name, such as an
     * anonymous one, the prefix is the text "null".
     */
    fun dispatchData(
        data: Bundle,
        receiverType: KClass<*>,
        receiverId: Long = 0L,
    ) {
        val qualifiedName = receiverType.qualifiedName + if (receiverId > 0L) ":$receiverId" else ""
        dispatchedData[qualifiedName] = data
    }

    /**
     * getProject makes this project active before the new info is applied and saved. The store
     * receives the update, followed by a request to reload the list, only when the project is the
     * active one.
     */
    fun updateProjectInfo(updateProjectInfo: ProjectInfo) {
        val project = getProject(updateProjectInfo)
        project.onUpdateInfo(updateProjectInfo)
        saveProject(project)

        if (project == activeProject) {
            subscription.dispatcher(UpdateProjectInfo(updateProjectInfo))
            subscription.dispatcher(GetProjectInfos)
        }
    }

    fun copyProject(projectInfo: ProjectInfo, copyProjectInfo: ProjectInfo) {
        // getProject makes the source project active. The copy is saved under its own info but is
        // not made active. It starts from a copy of the source's directory (media files, tag and
        // project file), whose project file saveProject then replaces.
        val project = getProject(projectInfo).copy(copyProjectInfo)
        // Overwrite is on, so files already in the target directory are replaced;
        // getProjectDirectory(Project) creates that directory when it is missing.
        getProjectDirectory(projectInfo).copyRecursively(getProjectDirectory(project), true)
        project.initialize()
        saveProject(project)
        // Rewrites the copied tag so that it names the current format, matching the file
        // saveProject just wrote.
        createSerializationVersionFile(copyProjectInfo)
        subscription.dispatcher(AddNewProject(copyProjectInfo))
    }

    /**
     * Returns the project's existing model for this resource, or else copies the repository file
     * into the audio folder as "audio_<fileId>.<extension>" (for example, id 4 with extension
     * "mp3" gives "audio_4.mp3"). If the copy fails, the partial file is deleted and an invalid
     * model is returned without being added. A new model is added to the active project and
     * reaches disk only on its next save.
     */
    fun getAudioFileModel(resource: AudioResource): AudioFileModel {
        return activeProject.getAudioFileModel(resource) ?: run {
            val resourceManager: RepositoryManager = get(RepositoryManager::class)
            val fileModelId = activeProject.generateNextFileId()
            val fileModelExtension = resource.fileExtension
            val fileModelUid = resource.uid
            val resourceFile = resourceManager.getAudioFile(resource.uid)

            val destinationDirectory = getAudioDirectory(activeProject)
            val destinationFile = File(destinationDirectory, "audio_$fileModelId.$fileModelExtension")

            if (!destinationFile.exists()) {
                destinationFile.createNewFile()
            }

            if (!copyFile(resourceFile, destinationFile)) {
                destinationFile.delete()
                return@run AudioFileModel.createInvalid(activeProject.context)
            }

            val audioFileModel = AudioFileModel.create(
                context = activeProject.context,
                name = resource.name,
                extension = fileModelExtension,
                fileUid = fileModelId,
                resourceUid = fileModelUid
            )

            activeProject.add(audioFileModel)
            audioFileModel
        }
    }

    /**
     * Works like getAudioFileModel, but the file goes into the image folder as
     * "image_<fileId>.<extension>" and takes its extension from the resource's format type.
     */
    fun getImageFileModel(resource: ImageResource): ImageFileModel {
        return activeProject.getImageFileModel(resource) ?: run {
            val resourceManager: RepositoryManager = get(RepositoryManager::class)
            val fileModelId = activeProject.generateNextFileId()
            val fileModelExtension = resource.formatType.extension
            val fileModelUid = resource.uid
            val resourceFile = resourceManager.getImageFile(resource.uid)

            val destinationDirectory = getImageDirectory(activeProject)
            val destinationFile = File(destinationDirectory, "image_$fileModelId.$fileModelExtension")

            if (!destinationFile.exists()) {
                destinationFile.createNewFile()
            }

            if (!copyFile(resourceFile, destinationFile)) {
                destinationFile.delete()
                return@run ImageFileModel.createInvalid(activeProject.context)
            }

            val imageFileModel = ImageFileModel.create(
                context = activeProject.context,
                name = resource.name,
                extension = fileModelExtension,
                fileUid = fileModelId,
                resourceUid = fileModelUid
            )

            activeProject.add(imageFileModel)
            imageFileModel
        }
    }

    /**
     * Copies in 1024-byte chunks, half of BYTE_BUFFER_SIZE. Only IOException turns into false; any
     * other exception propagates. A missing input fails before the output is opened, so the
     * destination is left as it was.
     */
    private fun copyFile(inputFile: File, outputFile: File): Boolean {
        return try {
            BufferedInputStream(FileInputStream(inputFile)).use { input ->
                BufferedOutputStream(FileOutputStream(outputFile)).use { output ->
                    val buffer = ByteArray(Companion.BYTE_BUFFER_SIZE / 2)
                    var count = input.read(buffer)
                    while (count != -1) {
                        output.write(buffer, 0, count)
                        count = input.read(buffer)
                    }
                }
                true
            }
        } catch (ex: IOException) {
            false
        }
    }

    /**
     * Migration runs first, so the archive holds a current-format project file. Any earlier
     * archive with the same name is deleted, and an IOException while zipping gives null. Entry
     * names are relative to the project directory, so the archive root holds that directory's
     * contents.
     */
    fun exportProject(projectInfo: ProjectInfo, outputDirectory: File, fileName: String): File? {
        checkProjectFormatVersion(projectInfo)
        // For example, a fileName of "My Game" becomes "My_Game.zip", and "2024" "2024.zip".
        val projectFileName = "${fileName.toFileName()}.zip"
        val outputFile = File(outputDirectory, projectFileName)
        val projectDirectory = getProjectDirectory(projectInfo)

        if (outputFile.exists()) {
            outputFile.delete()
        }

        return try {
            ZipOutputStream(BufferedOutputStream(outputFile.outputStream())).use { outStream ->
                zipDirectory(outStream, projectDirectory, projectDirectory)
            }
            outputFile
        } catch (ex: IOException) {
            null
        }
    }

    /**
     * The entry name is the file's path relative to the project directory; for example,
     * "project_42/audio/audio_4.mp3" becomes "audio/audio_4.mp3". The file's modification time is
     * kept on the entry.
     */
    private fun zipFile(outStream: ZipOutputStream, file: File, projectDirectory: File) {
        val buffer = ByteArray(BYTE_BUFFER_SIZE)
        BufferedInputStream(file.inputStream(), BYTE_BUFFER_SIZE).use { inStream ->
            val zipEntry = ZipEntry(file.toRelativeString(projectDirectory))
            zipEntry.time = file.lastModified()

            outStream.putNextEntry(zipEntry)

            var count = inStream.read(buffer, 0, BYTE_BUFFER_SIZE)

            while (count != -1) {
                outStream.write(buffer, 0, count)
                count = inStream.read(buffer, 0, BYTE_BUFFER_SIZE)
            }
            outStream.closeEntry()
        }
    }

    /**
     * listFiles returns null for a path that is not a directory or cannot be read, and the !! then
     * throws. An empty directory gets its own entry ending in "/", for example "image/", so the
     * folder still exists after import; nonempty ones are represented only by their files.
     */
    private fun zipDirectory(outStream: ZipOutputStream, directory: File, projectDirectory: File) {
        val children = directory.listFiles()!!

        if (children.isEmpty()) {
            val directoryName = directory.toRelativeString(projectDirectory)
            val name = if (!directoryName.endsWith("/")) {
                "$directoryName/"
            } else {
                directoryName
            }
            val zipEntry = ZipEntry(name)
            zipEntry.time = directory.lastModified()
            outStream.putNextEntry(zipEntry)
            outStream.closeEntry()
        } else {
            children.forEach { child ->
                if (child.isDirectory) {
                    zipDirectory(outStream, child, projectDirectory)
                } else {
                    zipFile(outStream, child, projectDirectory)
                }
            }
        }
    }

    /**
     * Any exception is printed and turned into null.
     */
    fun import(zipFile: File): ProjectInfo? {
        return try {
            import(zipFile.inputStream())
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Opens the Uri through the application's content resolver; a null stream gives null, and any
     * exception is printed and turned into null.
     */
    fun import(zipFileUri: Uri): ProjectInfo? {
        return try {
            val applicationContext: Context = FlxApp.instance.applicationContext
            val inputStream = applicationContext.contentResolver.openInputStream(zipFileUri)

            if (inputStream != null) {
                import(inputStream)
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun import(inputStream: InputStream, projectName: String? = null, projectDescription: String? = null): ProjectInfo? {
        // The new uid comes from the current time in milliseconds, and the directory named after
        // it is created before extraction starts.
        val newProjectUid = System.currentTimeMillis()
        val projectDir = File(
            serializationManager.getDataDirectory(),
            generateDirectoryName(newProjectUid)
        )
        if (!projectDir.exists()) {
            projectDir.mkdir()
        }

        // Both media folders are created up front, so entries inside them extract even when the
        // archive has no directory entries for them.
        val audioDir = File(projectDir, AUDIO_DIR)
        val imageDir = File(projectDir, IMAGE_DIR)

        if (!audioDir.exists()) {
            audioDir.mkdir()
        }

        if (!imageDir.exists()) {
            imageDir.mkdir()
        }

        ZipInputStream(inputStream).use { zipInputStream ->
            var zipEntry = zipInputStream.nextEntry
            // Directory entries create folders and file entries are written out. If reading the
            // next entry fails, the loop stops but keeps whatever was already extracted.
            while (zipEntry != null) {
                if (zipEntry.isDirectory) {
                    directoryChecker(projectDir, zipEntry)
                } else {
                    extractFile(zipInputStream, projectDir, zipEntry)
                }
                try {
                    zipEntry = zipInputStream.nextEntry
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    zipEntry = null
                }
            }
        }

        // Archives holding only a 1.0 "project.json" are migrated to the current file name; if the
        // current file is still missing afterwards, the import gives null.
        val projectFile = File(projectDir, projectFileName)

        if (!projectFile.exists()) {
            migrateProjectFormat(
                projectFile = File(projectDir, PROJECT_FILE_NAME_V10),
                sourceFormatVersion = SerializationVersion.VERSION_1_0,
                targetFormatVersion = SerializationManager.serializationVersion
            )
        }

        if (!projectFile.exists()) {
            return null
        }

        var importedProject: AppletProject? = null

        // A read failure leaves importedProject null, so the import gives null; the extracted
        // directory stays on disk.
        try {
            importedProject = serializationManager.readModelObject(
                inputFile = projectFile,
                modelObjectType = AppletProject::class.java
            )
        } catch (ex: Exception) {
        }

        // The imported project is given the new uid, attached to a fresh context, made active,
        // initialized and saved. When a name is supplied, updateProjectInfo renames it and saves
        // it again before the store is told about the new project.
        return if (importedProject !== null) {
            importedProject.context = ProjectContext(importedProject)
            importedProject.uid = newProjectUid
            activeProject = importedProject
            activeProject.initialize()
            saveProject(activeProject)

            val importedProjectInfo = if (projectName != null) {
                val newProjectInfo = activeProject.info.copy(
                    name = projectName,
                    description = projectDescription ?: ""
                )

                updateProjectInfo(newProjectInfo)
                newProjectInfo
            } else {
                activeProject.info
            }

            subscription.dispatcher(AddNewProject(importedProjectInfo))
            importedProjectInfo
        } else {
            null
        }
    }

    /**
     * Entries whose names contain "MACOS" are skipped, as are entries that resolve outside the
     * project directory. Parent folders are not created here: File.createNewFile throws
     * IOException when the parent is missing, which ends the import unless an earlier directory
     * entry or the precreated media folders supplied that parent.
     */
    private fun extractFile(zipInputStream: ZipInputStream, projectDir: File, zipEntry: ZipEntry) {
        if (zipEntry.name.contains("MACOS")) {
            println()
            return
        }
        val newFile = File(projectDir, zipEntry.name)
        // Skip entries that would resolve outside the project directory
        if (!newFile.canonicalPath.startsWith(projectDir.canonicalPath + File.separator)) {
            return
        }
        if (!newFile.exists()) {
            newFile.createNewFile()
        }
        newFile.outputStream().use { fileOutputStream ->
            val buffer = ByteArray(BYTE_BUFFER_SIZE)
            var count = zipInputStream.read(buffer)
            while (count != -1) {
                fileOutputStream.write(buffer, 0, count)
                count = zipInputStream.read(buffer)
            }
        }
    }

    /**
     * Entries that resolve outside the project directory are ignored; otherwise mkdirs creates any
     * missing nested levels.
     */
    private fun directoryChecker(projectDir: File, directory: ZipEntry) {
        val directoryFile = File(projectDir, directory.name)
        // Skip entries that would resolve outside the project directory
        if (!directoryFile.canonicalPath.startsWith(projectDir.canonicalPath + File.separator)) {
            return
        }
        if (!directoryFile.exists()) {
            directoryFile.mkdirs()
        }
    }

    /**
     * Read under the same lock as every other access to the mirrored list.
     */
    val projectCount: Int
        get() = synchronized(projectInfos) {
            projectInfos.size
        }

    companion object : KoinComponent {

        const val AUDIO_DIR = "audio"
        const val IMAGE_DIR = "image"
        const val PROJECT_FILE_NAME_V10 = "project.json"
        /**
         * Used for reading during export and extraction; copyFile uses half of it.
         */
        const val BYTE_BUFFER_SIZE = 2048
    }
}
