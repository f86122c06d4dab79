/*
 * Keeps three persistent repositories (audio, code snippets and images), each saved as a JSON file
 * under the resources directory, with every item's content stored as its own file in a per-kind
 * subdirectory. Reads go through the audioRepository, codeRepository and imageRepository getters,
 * which load or first create the JSON and then cache it. Changes go through dispatch, which sends
 * a RepositoryItemAction to the store for its repository. That store's reducer passes the action
 * to the repository's reduce, and its subscriber caches and rewrites the JSON. Add flows first
 * write the item's file under the repository's nextUid, often after a name editor returns a name,
 * and then dispatch an AddRepositoryItem. Property declaration order matters, because building
 * each store reads or creates its repository.
 */
package com.miviza.features.repository.logic

import androidx.collection.LruCache
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import com.miviza.R
import com.miviza.api.util.OperationCallback
import com.miviza.api.util.toFileName
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.editor.view.formeditor.NameEditor
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.features.media.logic.MediaManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.model.AudioFormatType
import com.miviza.features.repository.model.AudioRepository
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeRepository
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageFormatType
import com.miviza.features.repository.model.ImageRepository
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RecentColors
import com.miviza.features.repository.model.Repository
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryItemContainer
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.ResourceItem
import com.miviza.features.repository.model.ResourceType
import com.miviza.features.repository.model.Todo
import com.miviza.features.resources.logic.ResourcesManager
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.AudioFileModel
import com.miviza.model.program.resource.AudioUriModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.pritalor.api.extension.get
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.model.DefaultModelManager
import org.pritalor.api.redux.Action
import org.pritalor.api.redux.Subscription
import org.pritalor.api.util.StringUtil
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext

/**
 * This FeatureManager holds the audio, code and image repositories. For each kind it also keeps a
 * directory, a DefaultModelManager store and a Subscription, and it owns two bitmap caches. It is
 * built before Koin starts, so the managers it takes from Koin are resolved on first use.
 */
class RepositoryManager(
    private val appContext: Context,
    private val resourcesManager: ResourcesManager,
    private val serializationManager: SerializationManager) : FeatureManager() {

    /**
     * These start as null and are set when a repository is read or reduced; the getters below
     * read the repository from storage until then.
     */
    private var _audioRepository: AudioRepository? = null
    /**
     * These backing fields are declared above the stores, so their null initializers run first.
     * Building each store then calls the matching getter, and the read function puts the loaded
     * repository into the field. A field declared below its store would have its null initializer
     * run after that, wiping the cached value, and the next getter call would read the JSON again.
     */
    private var _codeRepository: CodeRepository? = null
    private var _imageRepository: ImageRepository? = null

    /**
     * The two image-import flows set this just before calling doAddImageResource. While it is
     * non-null, doAddImageResource records the new resource in requestedImageResource. After the
     * next image reduction, onImageRepositoryReduced passes that resource to onOperationSucceeded
     * and clears both fields. A direct call to doAddImageResource leaves it null, so no success is
     * reported from here.
     */
    private var imageRequestCallback: OperationCallback<ImageResource, Exception>? = null
    /**
     * Set only inside doAddImageResource, and only when imageRequestCallback is non-null, so the
     * two fields are either both set or both cleared once a request completes. It holds the
     * resource built before the dispatch, not whatever instance the reduced repository ends up
     * storing.
     */
    private var requestedImageResource: ImageResource? = null

    /**
     * Looking up a RepositoryType with no entry returns null rather than throwing, so each get
     * needs a null check or a default.
     */
    private val repositoryContexts = mutableMapOf<RepositoryType, RepositoryContext>()

    /**
     * Resolved from Koin on first use, so the manager can be built before Koin starts.
     */
    private val mediaManager: MediaManager by inject()
    /**
     * getDefaultAudioFileModel uses this injected field. doCopyResource fetches a ProjectManager
     * through get into a local of the same name, which hides this field inside that method.
     */
    private val projectManager: ProjectManager by inject()

    /**
     * Holds full-size bitmaps for getBitmap, keyed by absolute file path. With a max size of 10
     * and the default size of one per entry, adding an eleventh bitmap evicts the least recently
     * used one.
     */
    private var bitmapCache = LruCache<String, Bitmap>(10)
    /**
     * Holds thumbnails for getThumbBitmap and getThumpBitmap, up to 30 entries, keyed only by the
     * image's absolute path. An image rewritten at the same path therefore keeps returning the
     * cached thumbnail until its entry is evicted.
     */
    private var thumpBitmapCache = LruCache<String, Bitmap>(30)

    /**
     * Outside code can read it but not replace it; addRecentColor changes its contents through
     * addColor. Each manager starts with a fresh RecentColors, and nothing in this class saves or
     * loads it.
     */
    var recentColors = RecentColors()
        private set

    /**
     * Runs after repositoryContexts is built and before the directory and store properties below.
     * So every reducer call made while a store is being built, and every !! lookup in the three
     * context getters, finds an entry. Each default is a RepositoryEditor for its own type, and
     * initialize may later replace any of them.
     */
    init {
        repositoryContexts[RepositoryType.AUDIO] = RepositoryEditor(RepositoryType.AUDIO)
        repositoryContexts[RepositoryType.CODE] = RepositoryEditor(RepositoryType.CODE)
        repositoryContexts[RepositoryType.IMAGE] = RepositoryEditor(RepositoryType.IMAGE)
    }

    /**
     * getDirectory creates each directory when it is missing. The stores are built after the
     * directories, since building one may create its repository and copy files into them.
     */
    private val resourcesDir: File = serializationManager.getDirectory("resources")
    /**
     * Must be created before audioRepositoryStore. Building that store can call
     * createAudioRepository, which copies each built-in sound into this directory through
     * saveAudioFile.
     */
    private val audioFilesDir: File = serializationManager.getDirectory(resourcesDir, "audios")
    /**
     * Each store keeps the last 5 repository states as history. Each subscription is declared
     * with the same model type as its store. The audio, code and image groups follow the same
     * layout.
     */
    internal val audioRepositoryStore = DefaultModelManager(
        audioRepository,
        listOf(::audioRepositoryReducer),
        historySize = 5
    )
    /**
     * Registers onAudioRepositoryReduced on the audio store. dispatch sends audio actions through
     * this subscription's dispatcher rather than straight to the store, and the subscriber
     * receives the resulting repository along with the action.
     */
    private val audioRepositorySubscription = audioRepositoryStore.subscriber(::onAudioRepositoryReduced)
    /**
     * createCodeRepository writes no files, so this directory only has to exist before the first
     * saveCodeSnippetFile or getCodeSnippetFile. It is still created eagerly here, during
     * construction.
     */
    private val codeSnippetFilesDir: File = serializationManager.getDirectory(resourcesDir, "code_snippets")
    internal val codeRepositoryStore = DefaultModelManager(
        codeRepository,
        listOf(::codeRepositoryReducer),
        historySize = 5
    )
    private val codeRepositorySubscription = codeRepositoryStore.subscriber(::onCodeRepositoryReduced)
    /**
     * Holds the image_<uid>.png files. getImageFile, getImageFilepath and saveImageFile all
     * resolve file names against this directory.
     */
    private val imageFilesDir: File = serializationManager.getDirectory(resourcesDir, "images")
    internal val imageRepositoryStore = DefaultModelManager(
        imageRepository,
        listOf(::imageRepositoryReducer),
        historySize = 5
    )
    /**
     * dispatch sends image actions through this subscription. Its subscriber also completes any
     * pending image request started by an import flow.
     */
    private val imageRepositorySubscription = imageRepositoryStore.subscriber(::onImageRepositoryReduced)

    /**
     * The !! lookup succeeds as long as the map keeps the entry that init put there. Nothing in
     * this class removes entries; initialize only overwrites them. The getter reads the map on
     * every call, so a context installed by initialize is used right away. The code and image
     * getters below follow the same rule.
     */
    internal val audioRepositoryContext: RepositoryContext
        get() = repositoryContexts[RepositoryType.AUDIO]!!

    private val codeRepositoryContext: RepositoryContext
        get() = repositoryContexts[RepositoryType.CODE]!!

    private val imageRepositoryContext: RepositoryContext
        get() = repositoryContexts[RepositoryType.IMAGE]!!


    /**
     * The first access reads audio_repository.json, or creates and saves a new repository when the
     * file does not exist. readAudioRepository stores the result in _audioRepository, so later
     * accesses return the cached object until the audio subscriber replaces it with a reduced one.
     */
    val audioRepository: AudioRepository
        get() = _audioRepository ?: readAudioRepository()

    /**
     * Uses the same load-once pattern as audioRepository, backed by code_repository.json and the
     * _codeRepository field.
     */
    val codeRepository: CodeRepository
        get() = _codeRepository ?: readCodeRepository()

    /**
     * Uses the same load-once pattern, backed by image_repository.json and the _imageRepository
     * field.
     */
    val imageRepository: ImageRepository
        get() = _imageRepository ?: readImageRepository()

    /**
     * Builds the audio repository when no JSON exists. Resources from resourcesManager keep their
     * uids. Each built-in sound then gets a fresh uid above the largest one, is copied into
     * audioFilesDir and is marked fixed. All the sounds are then gathered into one fixed folder.
     * Example: existing uids 3 and 7 give maxUid 7; the ten sounds take 8 to 17, the folder takes
     * 18, and nextRepositoryUid is the larger of 19 and REPOSITORY_INITIAL_UID.
     */
    private fun createAudioRepository(): AudioRepository {
        // Holds the top-level items: the migrated resources plus the system folder. That is why
        // its element type is RepositoryItem rather than AudioResource.
        val audioResources = mutableListOf<RepositoryItem<*>>()
        // Collects only the built-in sound resources. They become the folder's items and are never
        // added to the top-level list.
        val audioResourceId = mutableListOf<AudioResource>()
        // Tracks the highest uid seen so far, so new ids start above every migrated one. With no
        // source resources it stays 0, and the ten sounds take uids 1 to 10, the folder 11, and
        // nextRepositoryUid is the larger of 12 and REPOSITORY_INITIAL_UID.
        var maxUid = 0
        for (audioResource in resourcesManager.getAudioResources()) {
            val uid = audioResource.uid
            // The format type is mapped by ordinal, so AudioFormatType must list its values in the
            // same order as the source resource's format type. An ordinal past the end of
            // AudioFormatType throws ArrayIndexOutOfBoundsException.
            audioResources.add(AudioResource(
                uid = uid,
                name = audioResource.name,
                formatType = AudioFormatType.values()[audioResource.formatType.ordinal]))

            if (uid > maxUid) {
                maxUid = uid
            }
        }

        // Initialize system's sound effects
        for (audioResId in sounds) {
            // The display name is derived by StringUtil.toName from the full resource name that
            // getResourceName returns for the raw id.
            val name = StringUtil.toName(appContext.resources.getResourceName(audioResId))
            // Every built-in sound is tagged MP3 whatever the raw file holds. That type's
            // extension is used in the copied file's name, and ++maxUid keeps numbering after the
            // largest migrated uid.
            val audioResource = AudioResource(++maxUid, name, AudioFormatType.MP3)
                .also {
                    it.setFixed()
                    audioResourceId.add(it)
                }
            // Writes audio_<uid>.<extension> into audioFilesDir. This runs while the audio store
            // is being built if the JSON file is absent, which is why audioFilesDir is declared
            // earlier. A copy failure here does not stop the repository from being built.
            saveAudioFile(audioResource, audioResId, OperationCallback.void())
        }

        // The folder's uid directly follows the last sound's uid, so it never clashes with a sound
        // or a migrated resource.
        val folder = Folder(++maxUid, name = "System Sound Effects", items = audioResourceId).also {
            it.setFixed()
        }
        audioResources.add(folder)
        // nextUid is one past the folder's uid, and at least REPOSITORY_INITIAL_UID, so later
        // items get fresh ids that never meet the repository's own uid.
        return AudioRepository(items = audioResources, nextRepositoryUid = maxOf(++maxUid, Repository.REPOSITORY_INITIAL_UID))
    }

    /**
     * Rebuilds the code repository from resourcesManager's snippets, keeping each uid, model type
     * and name. No snippet file is written and no folder is created. Example: snippets with uids 2
     * and 5 leave maxUid at 5, and nextRepositoryUid becomes the larger of 6 and
     * REPOSITORY_INITIAL_UID.
     */
    private fun createCodeRepository(): CodeRepository {
        val codeSnippets = mutableListOf<CodeSnippet>()
        var maxUid = 0
        for (codeSnippet in resourcesManager.getCodeSnippets()) {
            val uid = codeSnippet.uid
            codeSnippets.add(CodeSnippet(
                uid = uid,
                formType = codeSnippet.modelType,
                name = codeSnippet.name
            ))
            if (uid > maxUid) {
                maxUid = uid
            }
        }
        // With no snippets maxUid stays 0, so numbering starts at REPOSITORY_INITIAL_UID.
        return CodeRepository(items = codeSnippets, nextRepositoryUid = maxOf(++maxUid, Repository.REPOSITORY_INITIAL_UID))
    }

    /**
     * Uses the same uid scheme as the code repository. Format types are mapped by ordinal into
     * ImageFormatType, so both enums must keep the same order. Example: uids 4 and 9 give the
     * larger of 10 and REPOSITORY_INITIAL_UID. No image file is written here.
     */
    private fun createImageRepository(): ImageRepository {
        val imageResources = mutableListOf<ImageResource>()
        var maxUid = 0
        for (imageResource in resourcesManager.getImageResources()) {
            val uid = imageResource.uid
            imageResources.add(ImageResource(
                uid = uid,
                name = imageResource.name,
                formatType = ImageFormatType.values()[imageResource.formatType.ordinal]))

            if (uid > maxUid) {
                maxUid = uid
            }
        }
        return ImageRepository(items = imageResources, nextRepositoryUid = maxOf(++maxUid, Repository.REPOSITORY_INITIAL_UID))
    }

    /**
     * This when is an expression over an enum with no else branch, so adding a RepositoryType
     * constant breaks compilation here until a branch is added. Each branch goes through the
     * load-once getters, so calling this can trigger the first read of a repository.
     */
    fun getRepository(repositoryType: RepositoryType): Repository<*> {
        return when(repositoryType) {
            RepositoryType.AUDIO -> audioRepository
            RepositoryType.CODE -> codeRepository
            RepositoryType.IMAGE -> imageRepository
        }
    }

    fun playAudio(audioResource: AudioResource): MediaPlayer? {
        return mediaManager.playAudio(getUri(audioResource))
    }

    /**
     * This is the audio store's only reducer. Every action reaching the store must be a
     * RepositoryItemAction, because the cast throws ClassCastException for any other Action. The
     * new state comes from the repository's reduce, given the audio context that is registered at
     * that moment.
     */
    private fun audioRepositoryReducer(
        audioRepository: AudioRepository,
        action: Action): AudioRepository {

        val context = audioRepositoryContext
        // The context passed here is the one from the map, not the one inside the action. Usually
        // they match, because the AddRepositoryItem calls in this class are built with the same
        // registered context.
        return audioRepository.reduce(context, action as RepositoryItemAction)
    }

    /**
     * Same contract as audioRepositoryReducer, for the code store: only RepositoryItemActions,
     * reduced with the code context registered at that moment.
     */
    private fun codeRepositoryReducer(
        codeRepository: CodeRepository,
        action: Action): CodeRepository {

        val context = codeRepositoryContext
        return codeRepository.reduce(context, action as RepositoryItemAction)
    }

    /**
     * Same contract as audioRepositoryReducer, for the image store, using the image context.
     */
    private fun imageRepositoryReducer(
        imageRepository: ImageRepository,
        action: Action): ImageRepository {

        val context = imageRepositoryContext
        return imageRepository.reduce(context, action as RepositoryItemAction)
    }

    /**
     * Caches the reduced repository and rewrites audio_repository.json, but only when isNotDummy
     * holds. Otherwise both the cached field and the file keep the previous state. The action
     * argument is not consulted.
     */
    private fun onAudioRepositoryReduced(audioRepository: AudioRepository, action: Action) {
        if (audioRepository.isNotDummy()) {
            // The field is set before the write, so if saving throws, later reads through the
            // getter still see the reduced state even though the file does not.
            _audioRepository = audioRepository
            saveAudioRepository(audioRepository)
        }
    }

    /**
     * Applies the same isNotDummy check, caching and save for the code repository and
     * code_repository.json.
     */
    private fun onCodeRepositoryReduced(codeRepository: CodeRepository, action: Action) {
        if (codeRepository.isNotDummy()) {
            _codeRepository = codeRepository
            saveCodeRepository(codeRepository)
        }
    }

    /**
     * Caches and saves like the other two subscribers, then completes any pending image import
     * request.
     */
    private fun onImageRepositoryReduced(imageRepository: ImageRepository, action: Action) {
        if (imageRepository.isNotDummy()) {
            _imageRepository = imageRepository
            saveImageRepository(imageRepository)
        }

        // This block sits outside the isNotDummy check, so it runs after every image reduction
        // while requestedImageResource is set. The request is reported as succeeded with the
        // resource recorded before dispatch, not with anything taken from the reduced repository.
        requestedImageResource?.let {
            imageRequestCallback?.let { callback ->
                callback.onOperationSucceeded(it)
            }
            // Both fields are cleared after the report, so a later image added without a request
            // cannot fire the old callback a second time.
            imageRequestCallback = null
            requestedImageResource = null
        }
    }

    /**
     * Routes by the runtime class of the repository in the action's context, so the action goes to
     * the store of whichever repository that context points at. A repository of any other class
     * matches no branch, and the action is dropped without an error or callback.
     */
    fun dispatch(action: RepositoryItemAction) {
        when (action.context.repository) {
            is AudioRepository -> audioRepositorySubscription.dispatcher(action)
            is CodeRepository -> codeRepositorySubscription.dispatcher(action)
            is ImageRepository -> imageRepositorySubscription.dispatcher(action)
        }
    }

    // Add a new color into the list of recently selected colors.
    fun addRecentColor(color: Int) = recentColors.addColor(color)


    /**
     * Copies the audio from the Uri into audioFilesDir first, then dispatches the add, so the file
     * is in place before the repository lists the resource. A null folderUid becomes 255 in the
     * action.
     */
    fun doAddAudioResource(
        name: String,
        uri: Uri,
        folderUid: Int? = null,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        val audioResource = createAndSaveAudioResource(name, uri, callback)
        // The copy's failure handling only calls onOperationFailed and does not stop this
        // dispatch, so the resource is added even after a failed copy. The same callback is also
        // passed into the action.
        dispatch(AddRepositoryItem(audioRepositoryContext, audioResource, folderUid ?: 255, callback))
    }

    /**
     * Same flow as the Uri overload, for a local File. Here folderUid has no default, so callers
     * must pass it explicitly, even if it is null.
     */
    fun doAddAudioResource(
        name: String,
        file: File,
        folderUid: Int?,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        val audioResource = createAndSaveAudioResource(name, file, callback)
        dispatch(AddRepositoryItem(audioRepositoryContext, audioResource, folderUid ?: 255, callback))
    }

    /**
     * Serializes the model into the snippet file and reports success before the add is dispatched,
     * so the callback fires before the repository contains the snippet. If serialization throws,
     * no dispatch happens.
     */
    fun doAddCodeSnippet(
        name: String,
        formModel: FormModel<*>,
        folderUid: Int? = null,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {
        val codeSnippet = createAndSaveCodeSnippet(name, formModel, callback)
        dispatch(AddRepositoryItem(codeRepositoryContext, codeSnippet, folderUid ?: 255, callback))
    }

    fun doAddCodeSnippet(
        name: String,
        formModel: FormModel<*>,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {
        // Reads the code context's current folder when called and passes it to the main overload,
        // which falls back to 255 only when that folder uid is null.
        doAddCodeSnippet(name, formModel, codeRepositoryContext.currentFolderUid, callback)
    }

    /**
     * Saves a PNG under the repository's next uid and marks the resource as a pending request when
     * an import flow has set imageRequestCallback. It then dispatches the add.
     * requestedImageResource is set before dispatch, so it is in place when the image subscriber
     * runs.
     */
    fun doAddImageResource(
        name: String,
        bitmap: Bitmap,
        folderUid: Int? = null,
        callback: OperationCallback<ImageResource, Exception>
    ) {
        val imageResource = createAndSaveImageResource(name, bitmap, callback)
        if (imageRequestCallback != null) {
            requestedImageResource = imageResource
        }
        // saveImageFile only reports failures, so for import flows success comes from
        // onImageRepositoryReduced. A direct caller that never set imageRequestCallback gets no
        // success report from this class.
        dispatch(AddRepositoryItem(imageRepositoryContext, imageResource, folderUid ?: 255, callback))
    }

    // Entry 1 of the audio repository is the default audio resource.
    fun getDefaultAudioFileModel(createDummyModel: Boolean = false): AudioFileModel =
        if (!createDummyModel) {
            // Both branches read index 1 of resources and cast it. The list must hold at least two
            // items, and the one at index 1 must be an AudioResource, or IndexOutOfBoundsException
            // or ClassCastException is thrown. This branch asks projectManager to build the model.
            projectManager.getAudioFileModel(
                audioRepository.resources[1] as AudioResource
            )
        } else {
            val defaultAudioResource =
                audioRepository.resources[1] as AudioResource
            // The dummy model is built without projectManager, in a fresh ProjectContext, from the
            // resource's name and uid, with an empty string and -1 for the other two arguments.
            AudioFileModel.create(
                ProjectContext(),
                defaultAudioResource.name,
                "",
                -1,
                defaultAudioResource.uid
            )
        }

    /**
     * The format type is detected from the file itself, and the uid is the repository's current
     * nextUid. The stored file name is built from both, so the copy on disk and the resource entry
     * share that uid.
     */
    private fun createAndSaveAudioResource(
        name: String,
        file: File,
        callback: OperationCallback<AudioResource, Exception>
    ): AudioResource {
        // AudioFormatType.get decides the extension of the stored copy. A type that does not match
        // the content still names the file with that extension.
        val type = AudioFormatType.get(file)
        return AudioResource(
            audioRepository.nextUid,
            name,
            type
        ).also { saveAudioFile(it, file, callback) }
    }

    /**
     * Same as the File variant, except that the type is detected from the Uri and the bytes are
     * read through the content resolver.
     */
    private fun createAndSaveAudioResource(
        name: String,
        uri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ): AudioResource {
        val type = AudioFormatType.get(uri)
        return AudioResource(
            audioRepository.nextUid,
            name,
            type
        ).also { saveAudioFile(it, uri, callback) }
    }

    /**
     * The snippet records the model's fully qualified class name, which getCodeSnippetFormModel
     * later passes to readModelObject as the type to build. The !! throws only for classes without
     * a qualified name, such as anonymous or local classes.
     */
    private fun createAndSaveCodeSnippet(
        name: String,
        formModel: FormModel<*>,
        callback: OperationCallback<CodeSnippet, Exception>? = null
    ): CodeSnippet {
        // nextUid is read from the cached code repository at call time. It is used for both the
        // snippet's uid and its file name.
        val nextUid = codeRepository.nextUid
        return CodeSnippet(
            nextUid,
            formModel::class.qualifiedName!!,
            name
        ).also { saveCodeSnippetFile(it, formModel, callback) }
    }

    /**
     * Stores the image as a PNG and returns the resource. The size string holds the original
     * bitmap's dimensions, for example "3000x2000", even when saveImageFile scales the stored copy
     * down.
     */
    private fun createAndSaveImageResource(
        name: String,
        bitmap: Bitmap,
        callback: OperationCallback<ImageResource, Exception>
    ): ImageResource {
        // The file name is built here as image_<uid>.png. It must match
        // ImageResource.resourceFileName, which getImageFile, getImageFilepath and getBitmap use
        // to find the file again.
        val nextUid = imageRepository.nextUid
        val type = ImageFormatType.PNG
        return ImageResource(
            nextUid, name, type, "${bitmap.width}x${bitmap.height}"
        ).also { saveImageFile(bitmap, "image_${nextUid}.${type.extension}", callback) }
    }

    /**
     * Called only through the getter while _audioRepository is null. Exceptions from
     * readModelObject are not caught, so an unreadable file fails the first access, including the
     * one made while the audio store is being built.
     */
    private fun readAudioRepository(): AudioRepository {

        // Uses the literal directory and file names. DIR_RESOURCES and
        // RESOURCES_AUDIO_REPOSITORY_JSON_FILE hold the same strings, so a rename has to change
        // both places.
        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "audio_repository.json")

        return if (file.exists()) {
            serializationManager.readModelObject(file, AudioRepository::class)
        } else {
            // A first run builds the default repository, which also copies the built-in sounds,
            // and writes it at once so that the next start reads the file instead of building it
            // again.
            val audioRepository = createAudioRepository()
            saveAudioRepository(audioRepository)
            audioRepository
        }.also {
            _audioRepository = it
        }
    }

    /**
     * Same flow as readAudioRepository, for code_repository.json; building the default here writes
     * no snippet files.
     */
    private fun readCodeRepository(): CodeRepository {

        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "code_repository.json")

        return if (file.exists()) {
            serializationManager.readModelObject(file, CodeRepository::class)
        } else {
            val codeRepository = createCodeRepository()
            saveCodeRepository(codeRepository)
            codeRepository
        }.also {
            _codeRepository = it
        }
    }

    /**
     * Same flow for image_repository.json; building the default writes no image files.
     */
    private fun readImageRepository(): ImageRepository {

        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "image_repository.json")

        return if (file.exists()) {
            serializationManager.readModelObject(file, ImageRepository::class)
        } else {
            val imageRepository = createImageRepository()
            saveImageRepository(imageRepository)
            imageRepository
        }.also {
            _imageRepository = it
        }
    }

    /**
     * Overwrites audio_repository.json with the whole repository and returns the same instance.
     * createNewFile runs only when the file is absent, so an existing file is not recreated before
     * the write.
     */
    private fun saveAudioRepository(audioRepository: AudioRepository): AudioRepository {
        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "audio_repository.json")

        if (!file.exists()) {
            file.createNewFile()
        }

        return audioRepository.apply {
            // Inside apply the receiver and the argument are the same object, so the repository
            // passed in is the one written.
            serializationManager.writeModelObject(file, audioRepository)
        }
    }

    /**
     * Same whole-file rewrite for code_repository.json, returning the instance it was given.
     */
    private fun saveCodeRepository(codeRepository: CodeRepository): CodeRepository {
        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "code_repository.json")

        if (!file.exists()) {
            file.createNewFile()
        }

        return codeRepository.apply {
            serializationManager.writeModelObject(file, codeRepository)
        }
    }

    /**
     * Same whole-file rewrite for image_repository.json, returning the instance it was given.
     */
    private fun saveImageRepository(imageRepository: ImageRepository): ImageRepository {
        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "image_repository.json")

        if (!file.exists()) {
            file.createNewFile()
        }

        return imageRepository.apply {
            serializationManager.writeModelObject(file, imageRepository)
        }
    }

    /**
     * Copies a raw resource byte for byte into audio_<uid>.<extension> under audioFilesDir. It
     * reads 1024-byte chunks until read returns -1. The nested use blocks close both streams even
     * when a read or write throws.
     */
    private fun saveAudioFile(
        audioResource: AudioResource,
        audioResId: Int,
        callback: OperationCallback<AudioResource, Exception>
    ) {

        // This naming has to match AudioResource.resourceFileName, which getUri and getAudioFile
        // resolve against the same directory.
        val file =
            File(audioFilesDir, "audio_${audioResource.uid}.${audioResource.formatType.extension}")

        // createNewFile only makes sure the file exists. FileOutputStream below truncates it
        // anyway, so an older file under the same uid is overwritten.
        if (!file.exists()) {
            file.createNewFile()
        }

        try {
            BufferedInputStream(appContext.resources.openRawResource(audioResId)).use {
                BufferedOutputStream(FileOutputStream(file)).use { output ->
                    val buffer = ByteArray(1024)
                    // Only the count returned by each read is written, so a final partial chunk is
                    // not padded. Example: a 2500-byte resource is written as 1024, 1024 and 452
                    // bytes.
                    var read = it.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        read = it.read(buffer)
                    }
                }
            }
        } catch (e: IOException) {

            // Only IOException reaches the callback. The created file stays in place with whatever
            // bytes were written before the failure, and the caller carries on.
            callback.onOperationFailed(e)
        }
    }

    /**
     * Performs the same chunked copy from a local file into the uid-based name. The source file is
     * read and left in place.
     */
    private fun saveAudioFile(
        audioResource: AudioResource,
        file: File,
        callback: OperationCallback<AudioResource, Exception>
    ) {

        val newFile =
            File(audioFilesDir, "audio_${audioResource.uid}.${audioResource.formatType.extension}")

        // The target is created or, through FileOutputStream, truncated, so copying the same
        // resource twice leaves only the second copy.
        if (!newFile.exists()) {
            newFile.createNewFile()
        }

        try {
            BufferedInputStream(FileInputStream(file)).use {
                BufferedOutputStream(FileOutputStream(newFile)).use { output ->
                    val buffer = ByteArray(1024)
                    var read = it.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        read = it.read(buffer)
                    }
                }
            }
        } catch (e: IOException) {

            callback.onOperationFailed(e)
        }
    }



    private fun saveAudioFile(
        audioResource: AudioResource,
        uri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        val audioFileName = "audio_${audioResource.uid}.${audioResource.formatType.extension}"
        val audioFile = File(audioFilesDir, audioFileName)

        if (!audioFile.exists()) {
            audioFile.createNewFile()
        }
        try {
            // The stream comes from the resolver and is closed by the use block on the
            // BufferedInputStream that wraps it.
            val inputStream = appContext.contentResolver.openInputStream(uri);
            BufferedInputStream(inputStream).use { bis ->
                BufferedOutputStream(FileOutputStream(audioFile)).use { bos ->
                    val inByte = ByteArray(1024)
                    var count = bis.read(inByte)
                    while (count != -1) {
                        bos.write(inByte, 0, count)
                        count = bis.read(inByte)
                    }
                }
            }
        } catch (ioe: IOException) {
            // Only an IOException is reported to the callback; any data already written stays in
            // audioFile.
            callback.onOperationFailed(ioe)
        }
    }

    /**
     * Writes the model with writeModelObject into the snippet's resourceFileName, then reports
     * success if a callback was given. Exceptions from the write are not caught here. They skip
     * the callback and leave doAddCodeSnippet before its dispatch.
     */
    private fun saveCodeSnippetFile(
        codeSnippet: CodeSnippet,
        formModel: FormModel<*>,
        callback: (OperationCallback<CodeSnippet, Exception>)? = null
    ) {
        // getCodeSnippetFile builds the same path, so reads find what is written here.
        val codeSnippetFile = File(codeSnippetFilesDir, codeSnippet.resourceFileName)

        if (!codeSnippetFile.exists()) {
            codeSnippetFile.createNewFile()
        }
        // The model object is serialized as it is. Its class name was already stored on the
        // snippet, so a reader can rebuild the same type.
        serializationManager.writeModelObject(codeSnippetFile, formModel)
        callback?.onOperationSucceeded(codeSnippet)
    }

    /**
     * Writes the bitmap as a PNG, first scaling it so that neither side exceeds MAX_IMAGE_SIZE
     * while keeping the aspect ratio. Only an IOException from the stream or the write reaches the
     * callback. Success for import flows is reported by the image subscriber.
     */
    private fun saveImageFile(bitmap: Bitmap, imageFileName: String, callback: OperationCallback<ImageResource, Exception>) {
        val imageFile = File(imageFilesDir, imageFileName)
        if (!imageFile.exists()) {
            imageFile.createNewFile()
        }

        val height = bitmap.height
        val width = bitmap.width
        // max is a Float, so the Int sides are compared and divided in Float arithmetic, and toInt
        // truncates the result.
        val max = MAX_IMAGE_SIZE

        // Scale down so that the longer side is at most 1024 pixels
        val resizedBitmap = if ((height > max) || (width > max)) {
            // The taller side decides the scale. Example: 2000 wide by 3000 high is taller, so the
            // height becomes 1024 and the width 2000*1024/3000 = 682.67, truncated to 682.
            if (height > width) {
                val newHeight = max
                val newWidth = (width * max) / height
                Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true)
            } else {
                // Example: 3000 wide by 1200 high gives width 1024 and height 1200*1024/3000 =
                // 409.6, truncated to 409. A square image over the limit also takes this branch
                // and becomes 1024 by 1024.
                val newWidth = max
                val newHeight = (height * max) / width
                Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true)
            }
        } else {
            // Images within the limit are written unscaled, including one whose longer side is
            // exactly 1024.
            bitmap
        }

        try {
            // The quality argument of 100 has no effect on PNG output, since PNG is lossless. The
            // use block closes the stream after compress returns.
            FileOutputStream(imageFile).use { out ->
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (ioe: IOException) {
            callback.onOperationFailed(ioe)
        }
    }

    /**
     * Shares its path rule with saveCodeSnippetFile, so getCodeSnippetFormModel reads from the
     * file that was written.
     */
    private fun getCodeSnippetFile(codeSnippetModel: CodeSnippet): File {
        return File(codeSnippetFilesDir, codeSnippetModel.resourceFileName)
    }

    /**
     * Copies a resource into the editor. Audio and images are wrapped in an AudioUriModel or a
     * BitmapModel built from the project's file model. A snippet is loaded from its file; a
     * LineModel snippet becomes the selected line model instead of a copied form. Other resource
     * types are ignored.
     */
    fun doCopyResource(resource: ResourceItem<*>) {
        // Both managers come from get here. The local projectManager hides the injected field of
        // the same name for the rest of this method.
        val editorManager = get(EditorManager::class)
        val projectManager = get(ProjectManager::class)

        when (resource.resourceType) {
            ResourceType.AUDIO -> {
                val audioFileModel = projectManager.getAudioFileModel(resource as AudioResource)
                // A fresh ProjectContext is created for the wrapper model. The project's audio
                // file model is what ties it to the resource.
                editorManager.doCopyForm(AudioUriModel.create(ProjectContext(), audioFileModel))
            }
            ResourceType.CODE_SNIPPET -> {
                val formModel = getCodeSnippetFormModel(resource as CodeSnippet)
                // Line models take a different path from other forms: they go to
                // setSelectedLineModel rather than doCopyForm.
                if (formModel is LineModel) {
                    editorManager.setSelectedLineModel(formModel)
                } else {
                    editorManager.doCopyForm(formModel)
                }
            }
            ResourceType.IMAGE -> {
                val imageFileModel = projectManager.getImageFileModel(resource as ImageResource)
                editorManager.doCopyForm(BitmapModel.create(ProjectContext(), imageFileModel))
            }
            else -> {
            }
        }

    }

    /**
     * Deserializes the snippet file as the class named in formType and initializes the model. If
     * the first read throws anything, migrateCodeSnippetFile rewrites the file and the read is
     * tried once more. A second failure, or an exception from the migration itself, propagates to
     * the caller.
     */
    fun getCodeSnippetFormModel(codeSnippet: CodeSnippet): FormModel<*> {
        val codeSnippetFile: File = getCodeSnippetFile(codeSnippet)
        try {
            // readModelObject gets the class name stored on the snippet, so renaming a form model
            // class makes older snippets fail here and go through migration.
            val formModel: FormModel<*> = serializationManager.readModelObject(
                codeSnippetFile,
                codeSnippet.formType
            ) as FormModel<*>

            // Every returned model has already been initialized, with the same fixed
            // ProjectContext argument that addCodeSnippet uses for imported models.
            formModel.initialize(ProjectContext(15732480))

            return formModel
        } catch (e: Exception) {
            // The file may be in an older format; migrate it and read again
            serializationManager.migrateCodeSnippetFile(codeSnippetFile)
            // The retry repeats the first read exactly, now against the migrated file.
            val formModel: FormModel<*> = serializationManager.readModelObject(
                codeSnippetFile,
                codeSnippet.formType
            ) as FormModel<*>

            formModel.initialize(ProjectContext(15732480))

            return formModel
        }
    }

    /**
     * Dispatches a delete that names the context's targetFolderUid as the folder and the item's
     * uid, converted with toInt, as the target. Finding and removing the item is left to the
     * repository's reduce.
     */
    fun doDeleteRepositoryItem(repositoryContext: RepositoryContext, item: RepositoryItem<*>) {
        dispatch(DeleteRepositoryItem(
            repositoryContext,
            repositoryContext.targetFolderUid,
            item.uid.toInt()
        ))
    }

    /**
     * Resolves the resource's file name against imageFilesDir and returns the absolute path, which
     * also serves as the thumbnail cache key.
     */
    private fun getImageFilepath(resource: ImageResource): String {
        val fileName = resource.resourceFileName
        return File(imageFilesDir, fileName).absolutePath
    }

    /**
     * The public route to a thumbnail: it resolves the resource's file and delegates to
     * getThumpBitmap, which does the caching.
     */
    fun getThumbBitmap(context: Context, resource: ImageResource): Bitmap {

        val file = File(getImageFilepath(resource))

        return getThumpBitmap(context, file)
    }

    fun getAudioResources(): List<AudioResource> = audioRepository.resources

    val codeSnippets: List<CodeSnippet> get() = codeRepository.getResources()

    fun getImageResources(): List<ImageResource> = imageRepository.getResources()

    /**
     * Returns null when no audio resource has that uid. getAudioFile turns that null into a
     * NullPointerException through !!.
     */
    private fun getAudioResource(uid: Int): AudioResource? = audioRepository.getResource(uid)

    /**
     * Returns null when no image resource has that uid. getImageFile and getBitmap then fail with
     * a NullPointerException.
     */
    private fun getImageResource(uid: Int): ImageResource? = imageRepository.getResource(uid)

    private fun getUri(resource: AudioResource): Uri {
        val resourceFilepath = resource.resourceFileName
        val file = File(audioFilesDir, resourceFilepath)
        return Uri.fromFile(file)
    }

    /**
     * Throws NullPointerException when the uid matches no audio resource. Otherwise it returns the
     * path of the copy, whether or not that file exists.
     */
    fun getAudioFile(resourceId: Int): File {
        val resource = getAudioResource(resourceId)
        val resourceFilepath = resource!!.resourceFileName
        return File(audioFilesDir, resourceFilepath)
    }

    /**
     * Behaves like getAudioFile, for images: it throws when the uid is unknown and does not check
     * that the file exists.
     */
    internal fun getImageFile(resourceId: Int): File {
        val resource = getImageResource(resourceId)
        val resourceFilepath = resource!!.resourceFileName
        return File(imageFilesDir, resourceFilepath)
    }

    /**
     * Returns a cached thumbnail or builds one whose height is THUMB_HEIGHT density-independent
     * pixels and whose width keeps the image's aspect ratio. Example: a 1024x512 image at density
     * 2.0 gives height 128, imageMinExtent 512/64 = 8.0, and width 1024*2/8 = 256, so the
     * thumbnail is 256x128.
     */
    private fun getThumpBitmap(
        context: Context,
        imageFile: File
    ): Bitmap {
        val path = imageFile.absolutePath
        // On a cache hit nothing is decoded at all, and the display density passed in is ignored
        // for that call.
        var thumbnail = thumpBitmapCache.get(path)

        if (thumbnail == null) {
            val resources = context.resources
            val contentResolver = context.contentResolver

            val imageUri = Uri.fromFile(imageFile)
            // The !! throws if the resolver returns no stream. This stream is used only for the
            // bounds pass and is closed right after it.
            val inputStream = contentResolver.openInputStream(imageUri)!!

            // Read only the image bounds to compute the thumbnail size
            var options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            // With inJustDecodeBounds set, decodeStream allocates no pixels and returns null, but
            // fills outWidth and outHeight in options.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()

            // The target height in pixels: THUMB_HEIGHT scaled by the display density, for example
            // 64 * 3.0 = 192 on a density of 3.
            val height = (THUMB_HEIGHT * resources.displayMetrics.density)
            val imageHeight: Int = options.outHeight
            val imageWidth: Int = options.outWidth
            // How many THUMB_HEIGHT units tall the image is. It is a Double because THUMB_HEIGHT
            // is 64.0, so a 100-pixel-high image gives 1.5625 rather than 1.
            val imageMinExtent = imageHeight / THUMB_HEIGHT
            // Dividing the density-scaled width by that factor keeps the width-to-height ratio of
            // the source. Example: 300x100 at density 1 gives 300/1.5625 = 192 against a height of
            // 64, a 3:1 ratio like the source.
            val normalizedWidth = (imageWidth * resources.displayMetrics.density) / imageMinExtent

            // The second pass decodes the whole image at full size by path. extractThumbnail then
            // scales it and crops it around the center to the target size.
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)

            thumbnail = ThumbnailUtils.extractThumbnail(bitmap, normalizedWidth.toInt(), height.toInt())

            // The thumbnail is cached under the absolute path, the same key getThumbBitmap
            // derives, so both entry points share entries.
            thumpBitmapCache.put(path, thumbnail)
        }

        // Either branch leaves thumbnail set, from the cache or from extractThumbnail, before the
        // !!.
        return thumbnail!!
    }

    /**
     * Asks for a name, then adds the audio at the Uri to the audio context's current folder.
     * currentFolderUid is read when the name is committed, not when the editor opens.
     */
    fun addAudioFileAsAudioResource(
        editorView: RepositoryEditorView,
        audioUri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        editorView.openNameEditor(R.string.title_audio_name, object : NameEditorCallback {
            override fun onNameCommitted(name: String) {
                doAddAudioResource(
                    name = name,
                    uri = audioUri,
                    folderUid = audioRepositoryContext.currentFolderUid,
                    callback = callback
                )
            }

            // Cancelling adds nothing and does not call the callback, so the caller hears nothing
            // in that case.
            override fun onCancelled() {}
        })
    }

    /**
     * The File counterpart of the Uri overload above, with the same naming, folder and cancel
     * rules.
     */
    fun addAudioFileAsAudioResource(
        editorView: RepositoryEditorView,
        audioFile: File,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        editorView.openNameEditor(R.string.title_audio_name, object : NameEditorCallback {
            override fun onNameCommitted(name: String) {
                doAddAudioResource(
                    name = name,
                    file = audioFile,
                    folderUid = audioRepositoryContext.currentFolderUid,
                    callback = callback
                )
            }

            override fun onCancelled() {}
        })
    }

    /**
     * Decodes the image before asking for a name, so decoding errors surface before the name
     * editor opens. ImageDecoder is used from API 28 (P) on, and BitmapFactory below that. The
     * fragment supplies both the context and the NameEditor host.
     */
    fun addBitmapAsImageResource(
        fragment: ToolBarFragment<*>,
        uri: Uri,
        callback: OperationCallback<ImageResource, Exception>
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached, before any
        // decoding starts.
        val context = fragment.requireContext()
        val contentResolver = context.contentResolver

        val bitmap: Bitmap? =
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                } else {
                    // On older devices a null stream or an undecodable image yields a null bitmap.
                    // BitmapFactory signals failure with null rather than with an exception.
                    contentResolver.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it) }
                }
            } catch (e: IOException) {
                // Only an IOException ends the flow with onOperationFailed. The early return keeps
                // a failed decode from opening the name editor.
                callback.onOperationFailed(e)
                return
            }

        // With a null bitmap nothing more happens, and the callback is never called.
        bitmap?.let {
            NameEditor(fragment, fragment.getString(R.string.title_image_name), object : NameEditorCallback {
                override fun onNameCommitted(name: String) {
                    // Set when the name is committed, just before the add, so doAddImageResource
                    // records the new resource and the image subscriber reports success to this
                    // callback. A cancelled editor leaves no pending request.
                    imageRequestCallback = callback
                    doAddImageResource(
                        name = name,
                        bitmap = it,
                        folderUid = imageRepositoryContext.currentFolderUid,
                        callback = callback
                    )
                }

                override fun onCancelled() {}
            }).show()
        }
    }

    /**
     * The !! lookup succeeds for all three types, since init registers each one and nothing
     * removes an entry.
     */
    fun getRepositoryContext(type: RepositoryType): RepositoryContext {
        return repositoryContexts[type]!!
    }

    /**
     * Returns a full-size bitmap through the 10-entry cache, keyed by absolute path. On a miss,
     * decoding is done by the image context's editorView, and the result is cached whatever that
     * view returns.
     */
    fun getBitmap(imageResource: ImageResource): Bitmap {
        return imageResource.uid.let { resourceId ->
            val imageFile = getImageFile(resourceId)
            val path = imageFile.absolutePath
            var bitmap = bitmapCache.get(path)

            if (bitmap == null) {
                bitmap = imageRepositoryContext
                    .editorView
                    .getBitmap(imageFile)
                bitmapCache.put(path, bitmap)
            }

            bitmap
        }
    }

    /**
     * Installs the given contexts, each under its repository's type. Then each of the three
     * repositories is initialized with whatever context is now registered, whether passed in or
     * left from init. When two passed contexts share a type, the later one wins.
     */
    fun initialize(vararg contexts: RepositoryContext) {

        for (context in contexts) {
            // The key comes from the context's own repository, so a context is always stored under
            // the type of the repository it wraps.
            this.repositoryContexts[context.repository.type] = context
        }

        // Touching the three getters here loads any repository that is not cached yet.
        audioRepository.initialize(audioRepositoryContext)
        codeRepository.initialize(codeRepositoryContext)
        imageRepository.initialize(imageRepositoryContext)
    }




    /**
     * Imports a form model from a file or content Uri, prepares it with the fixed ProjectContext,
     * then asks for a name and adds it to the code context's current folder on commit.
     */
    fun addCodeSnippet(
        editorView: RepositoryEditorView,
        uri: Uri,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {

        // Only content and file URIs are read; any other scheme, or a file that holds no form
        // model, leaves the model null and goes to the failure callback.
        val model: FormModel<*>? = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {

                // The context comes from the editor view, so the view must be able to provide one
                // when this runs.
                val context = editorView.getContext()
                val contentResolver = context.contentResolver

                runCatching {
                    // openInputStream may return null, which use skips, leaving the model null.
                    // runCatching turns any read or cast failure into null as well.
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        serializationManager.readModelObject(inputStream, FormModel::class) as FormModel<*>?
                    }
                }.getOrNull()
            }
            ContentResolver.SCHEME_FILE -> {
                // The file branch names the type by FormModel's qualified name, while the content
                // branch passes the class. Both are meant to read files written by
                // exportCodeSnippetToFile, which writes with FormModel as the declared type.
                runCatching { serializationManager.readModelObject(uri.toFile(), FormModel::class.qualifiedName!!) as FormModel<*>? }.getOrNull()
            }
            else -> null
        }

        // Every failure path (a wrong scheme, a missing stream or unreadable data) ends in this
        // single IllegalStateException.
        if (model == null) {
            callback.onOperationFailed(IllegalStateException("Invalid file for importing code snippet"))
            return
        }

        val projectContext = ProjectContext(15732480)
        // The model is initialized before the name editor opens, so the snippet saved on commit is
        // already bound to its context.
        model.initialize(projectContext)

        editorView.openNameEditor(
            R.string.title_code_snippet_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    // The current folder is read when the name is committed, and the add goes
                    // through the main doAddCodeSnippet overload.
                    doAddCodeSnippet(name, model, codeRepositoryContext.currentFolderUid, callback)
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Gets a [RepositoryItemContainer] of given [RepositoryContext] with given UID, or the
     * repository itself if no container matches.
     */
    fun getItemContainer(context: RepositoryContext, uid: Int): RepositoryItemContainer {

        val repository: Repository<*> = context.repository
        // The cast requires every repository to implement RepositoryItemContainer; otherwise it
        // throws before the search starts.
        var result = repository as RepositoryItemContainer

        // visit walks the items. If several containers share the uid, the one visited last wins.
        // With no match the repository itself is returned, so callers never get null.
        repository.visit { item ->
            if (item is RepositoryItemContainer && item.uid == uid) {
                result = item
            }
        }

        return result
    }

    /**
     * Adds a new [Folder] to given [RepositoryContext].
     */
    fun addFolder(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {

        editorView.openNameEditor(
            R.string.title_folder_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    // The folder is created only once a name is committed, and it goes under the
                    // context's targetFolderUid as read at that moment.
                    val folder = Folder.create(repositoryContext, name)
                    dispatch(AddRepositoryItem(
                        repositoryContext,
                        folder,
                        repositoryContext.targetFolderUid
                    ))
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Adds a new [Note].
     */
    fun addNote(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {

        // Notes are added at once with no name prompt, into targetFolderUid. No callback is
        // involved.
        val note = Note.create(repositoryContext)

        dispatch(AddRepositoryItem(
            repositoryContext,
            note,
            repositoryContext.targetFolderUid
        ))
    }

    /**
     * Adds a new [Todo].
     */
    fun addTodo(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {

        val todo = Todo.create(repositoryContext)

        dispatch(AddRepositoryItem(
            repositoryContext,
            todo,
            repositoryContext.targetFolderUid
        ))
    }


    /**
     * Imports an [AudioResource] from a given [Uri].
     */
    fun importAudioResourceFromClipboard(
        editorView: RepositoryEditorView,
        uri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        editorView.openNameEditor(
            R.string.title_audio_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    // Runs the same add as the Uri overload of addAudioFileAsAudioResource, with
                    // the audio context's current folder read at commit time.
                    doAddAudioResource(name, uri, audioRepositoryContext.currentFolderUid, callback)
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Imports a [CodeSnippet] from [ClipboardManager].
     */
    fun importCodeSnippetFromClipboard(
        editorView: RepositoryEditorView,
        clipboard: ClipboardManager,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {

        // Fails with the generic IOException unless there is a primary clip whose description
        // lists text/plain. Only the first item of that clip is read.
        if (clipboard.hasPrimaryClip()) {
            if (clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                val item = clipboard.primaryClip!!.getItemAt(0)
                // toString turns the item's CharSequence text into the program text that both
                // parsers below work on.
                val text = item.text.toString()

                // This local delegate is resolved from Koin and hides the constructor's
                // serializationManager inside this block.
                val serializationManager : SerializationManager by inject()

                try {
                    // The first attempt is parseFormModel on the whole text. A null result moves
                    // on to the FormModelParser fallback.
                    val model = serializationManager.parseFormModel(text)

                    if (model != null) {
                        createCodeSnippet(editorView, model, callback)
                    } else {

                        val extensionManager : ExtensionManager by inject()

                        // The fallback parses the text with FormModelParser, using a fresh
                        // ProjectContext, a FormModelFactory backed by the injected
                        // ExtensionManager, and a CodeSnippetParserObserver.
                        val parserObserver = CodeSnippetParserObserver()
                        val projectContext = ProjectContext()
                        val modelFactory = FormModelFactory(extensionManager)
                        val parser = FormModelParser(projectContext, modelFactory, parserObserver)
                        val parsingContext = ParsingContext()

                        // When several models come back, only the first becomes the snippet. An
                        // empty result is reported as a failure without opening the name editor.
                        val models = parser.parse(parsingContext, text)

                        if (models.isEmpty()) {
                            callback.onOperationFailed(IOException("Clipboard data did not contain a code snippet"))
                        } else {
                            createCodeSnippet(editorView, models[0], callback)
                        }
                    }

                } catch (exception: Exception) {
                    // Any exception from either parser, or from the injections, is reported as the
                    // generic clipboard IOException; the original exception is not passed on.
                    callback.onOperationFailed(IOException("Clipboard data is not available"))
                }

                // Returning here keeps the trailing failure below from also firing after a handled
                // clip.
                return
            }
        }

        // Reached when there is no primary clip or it is not plain text.
        callback.onOperationFailed(IOException("Clipboard data is not available"))
    }

    /**
     * Internal so other code can send an already built model through the same naming and add step.
     * The folder is the code context's current one at commit time.
     */
    internal fun createCodeSnippet(
        editorView: RepositoryEditorView,
        formModel: FormModel<*>,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {

        editorView.openNameEditor(
            R.string.title_code_snippet_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    doAddCodeSnippet(name, formModel, codeRepositoryContext.currentFolderUid, callback)
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Imports an [ImageResource] from a given [Uri].
     */
    fun importImageResourceFromClipboard(
        editorView: RepositoryEditorView,
        uri: Uri,
        callback: OperationCallback<ImageResource, Exception>
    ) {
        // Follows the same decoding rules as addBitmapAsImageResource, with the API level written
        // as 28 rather than VERSION_CODES.P. The name editor is opened through the editor view.
        val contentResolver = editorView.getContext().contentResolver

        var bitmap: Bitmap? = null

        try {

            val sdkVersion = Build.VERSION.SDK_INT

            if (sdkVersion >= 28) {
                val source = ImageDecoder.createSource(contentResolver, uri)
                bitmap = ImageDecoder.decodeBitmap(source)

            } else {
                val imageBitmap = contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it)
                }

                // A null decode leaves bitmap null, which skips the name editor below without
                // calling the callback.
                if (imageBitmap != null) {
                    bitmap = imageBitmap
                }
            }
        } catch (exception: IOException) {
            // Only an IOException is reported. The return keeps the name editor closed after a
            // failed decode.
            callback.onOperationFailed(exception)
            return
        }

        if (bitmap != null) {
            editorView.openNameEditor(
                R.string.title_image_name,
                object : NameEditorCallback {

                    override fun onNameCommitted(name: String) {
                        // The callback is set at commit, so a cancelled editor leaves no pending
                        // request behind.
                        imageRequestCallback = callback
                        doAddImageResource(name, bitmap, imageRepositoryContext.currentFolderUid, callback)
                    }

                    override fun onCancelled() {}
                }
            )
        }
    }

    /**
     * Get a [RepositoryEditor] of given [RepositoryType].
     */
    fun getRepositoryEditor(type: RepositoryType): RepositoryEditor {
        // The cast holds for the defaults put in by init. After initialize installs a context of
        // another class for this type, the cast throws ClassCastException.
        return repositoryContexts[type] as RepositoryEditor
    }

    /**
     * Copies a given [CodeSnippet] to system's clipboard as a textual FLX program.
     */
    fun copyCodeSnippetToClipboard(
        repositoryEditorView: RepositoryEditorView,
        literal: String,
        codeSnippet: CodeSnippet
    ) {
        // The literal text is placed on the clipboard with the label "FLX", replacing any earlier
        // primary clip, and the snackbar follows.
        val clipboard = repositoryEditorView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)
        (clipboard as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("FLX", literal)
        )

        repositoryEditorView.showSnackbar(R.string.snackbar_code_snippet_copied)
    }

    /**
     * Exports a given [CodeSnippet] to a file using the FLX file format.
     */
    fun exportCodeSnippetToFile(repositoryEditorView: RepositoryEditorView, codeSnippet: CodeSnippet) {

        val context = repositoryEditorView.getContext()
        // toFileName derives the file's base name from the snippet name. The file goes into an
        // exports folder under the app's external files directory.
        val filename = codeSnippet.name.toFileName()
        val directory = File(context.getExternalFilesDir(null), "exports")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val flxFile = File(directory, "$filename.flx")

        // Any earlier export with the same name is deleted and recreated empty before the new
        // write.
        if (flxFile.exists()) {
            flxFile.delete()
        }

        if (!flxFile.exists()) {
            flxFile.createNewFile()
        }

        try {
            // The model comes from getCodeSnippetFormModel, so an older snippet file may be
            // migrated on disk as part of exporting.
            val model = getCodeSnippetFormModel(codeSnippet)

            // Written as a FormModel, with the type label that addCodeSnippet reads back.
            serializationManager.writeModelObject(flxFile, model, FormModel::class.java)

            // The message names both the snippet and the absolute path of the written file.
            val text = context.getString(
                R.string.snackbar_code_snippet_exported_to_file,
                codeSnippet.name,
                flxFile.absolutePath
            )

            // The dialog appears only after a successful write. Its positive button passes the
            // same file to doShareFile.
            MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.title_project_export_succeeded)
                .setMessage(text)
                .setIcon(R.drawable.icx_export_project_24dp)
                .setPositiveButton(R.string.action_share_exported_project) { _, _ ->
                    doShareFile(repositoryEditorView, flxFile, codeSnippet)
                }
                .show()

        } catch (exception: Exception) {
            // Any exception in reading, writing or building the dialog ends here with an error
            // snackbar naming the snippet. The file created above stays in exports.
            repositoryEditorView.showSnackbar(R.string.error_failed_to_export_code_snippet_to_file, codeSnippet.name)
        }
    }

    /**
     * Shares [CodeSnippet] in form of a FLX file.
     */
    private fun doShareFile(
        repositoryEditorView: RepositoryEditorView,
        flxFile: File,
        codeSnippet: CodeSnippet
    ) {
        // Sends the exported file with ACTION_SEND through a chooser. FileProvider.getUriForFile
        // needs a provider declared with this authority whose paths cover the exports directory;
        // otherwise it throws IllegalArgumentException, which the catch turns into a snackbar.
        val context = repositoryEditorView.getContext()

        try {
            val intent = Intent(Intent.ACTION_SEND)

            // If the file does not exist, nothing is sent and no message is shown.
            if (flxFile.exists()) {
                val shareText = context.resources.getString(R.string.text_sharing_flx_file)

                val fileUri = FileProvider.getUriForFile(
                    context,
                    "com.miviza.provider",
                    flxFile
                )

                // The MIME type is application/json, although the file has the .flx extension.
                intent.type = "application/json"
                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                intent.putExtra(Intent.EXTRA_SUBJECT, shareText)
                intent.putExtra(Intent.EXTRA_TEXT, "FLX file containing code snippet: ${codeSnippet.name}")
                // createChooser lets the user pick the receiving app, and the chooser title reuses
                // the subject text.
                context.startActivity(Intent.createChooser(intent, shareText))

            }
        } catch (exception: Exception) {
            // The error snackbar names the file's absolute path rather than the snippet.
            repositoryEditorView.showSnackbar(
                R.string.error_failed_to_share_code_snippet_file,
                flxFile.absolutePath
            )
        }
    }

    companion object : KoinComponent {

        /**
         * These directory constants spell the same names that are passed literally to getDirectory
         * above, so both places have to change together.
         */
        const val DIR_RESOURCES = "resources"
        const val DIR_AUDIO_FILES = "audios"
        const val DIR_CODE_SNIPPETS = "code_snippets"
        const val DIR_IMAGE_FILES = "images"

        /**
         * The thumbnail height in density-independent pixels. It is a Double so that
         * getThumpBitmap divides in floating point.
         */
        const val THUMB_HEIGHT = 64.0
        /**
         * The longest side, in pixels, of a stored image. It is a Float so that saveImageFile
         * keeps fractions until toInt.
         */
        const val MAX_IMAGE_SIZE = 1024.0f

        /**
         * These hold the same names as the literals used by the read and save functions.
         */
        const val RESOURCES_IMAGE_REPOSITORY_JSON_FILE = "image_repository.json"
        const val RESOURCES_AUDIO_REPOSITORY_JSON_FILE = "audio_repository.json"
        const val RESOURCES_CODE_REPOSITORY_JSON_FILE = "code_repository.json"

        /**
         * A table of drawable ids sized 1761. The assignments below fill every slot, so no entry
         * is left null despite the nullable element type.
         */
        val icons: Array<Int?> = arrayOfNulls<Int?>(1761).apply {
            // Each assignment writes the slot at index and then advances it, so the first drawable
            // lands in slot 0 and the last in slot 1760.
            var index = 0
            // An icon's index is its position in this list, so inserting or removing a line shifts
            // the index of every entry after it.
            this[index++] = R.drawable.outline_10k_24
            this[index++] = R.drawable.outline_10mp_24
            this[index++] = R.drawable.outline_11mp_24
            this[index++] = R.drawable.outline_12mp_24
            this[index++] = R.drawable.outline_13mp_24
            this[index++] = R.drawable.outline_14mp_24
            this[index++] = R.drawable.outline_15mp_24
            this[index++] = R.drawable.outline_16mp_24
            this[index++] = R.drawable.outline_17mp_24
            this[index++] = R.drawable.outline_18mp_24
            this[index++] = R.drawable.outline_19mp_24
            this[index++] = R.drawable.outline_1k_24
            this[index++] = R.drawable.outline_1k_plus_24
            this[index++] = R.drawable.outline_1x_mobiledata_24
            this[index++] = R.drawable.outline_20mp_24
            this[index++] = R.drawable.outline_21mp_24
            this[index++] = R.drawable.outline_22mp_24
            this[index++] = R.drawable.outline_23mp_24
            this[index++] = R.drawable.outline_24mp_24
            this[index++] = R.drawable.outline_2k_24
            this[index++] = R.drawable.outline_2k_plus_24
            this[index++] = R.drawable.outline_2mp_24
            this[index++] = R.drawable.outline_30fps_24
            this[index++] = R.drawable.outline_30fps_select_24
            this[index++] = R.drawable.outline_360_24
            this[index++] = R.drawable.outline_3d_rotation_24
            this[index++] = R.drawable.outline_3g_mobiledata_24
            this[index++] = R.drawable.outline_3k_24
            this[index++] = R.drawable.outline_3k_plus_24
            this[index++] = R.drawable.outline_3mp_24
            this[index++] = R.drawable.outline_3p_24
            this[index++] = R.drawable.outline_4g_mobiledata_24
            this[index++] = R.drawable.outline_4g_plus_mobiledata_24
            this[index++] = R.drawable.outline_4k_24
            this[index++] = R.drawable.outline_4k_plus_24
            this[index++] = R.drawable.outline_4mp_24
            this[index++] = R.drawable.outline_5g_24
            this[index++] = R.drawable.outline_5k_24
            this[index++] = R.drawable.outline_5k_plus_24
            this[index++] = R.drawable.outline_5mp_24
            this[index++] = R.drawable.outline_60fps_24
            this[index++] = R.drawable.outline_60fps_select_24
            this[index++] = R.drawable.outline_6_ft_apart_24
            this[index++] = R.drawable.outline_6k_24
            this[index++] = R.drawable.outline_6k_plus_24
            this[index++] = R.drawable.outline_6mp_24
            this[index++] = R.drawable.outline_7k_24
            this[index++] = R.drawable.outline_7k_plus_24
            this[index++] = R.drawable.outline_7mp_24
            this[index++] = R.drawable.outline_8k_24
            this[index++] = R.drawable.outline_8k_plus_24
            this[index++] = R.drawable.outline_8mp_24
            this[index++] = R.drawable.outline_9k_24
            this[index++] = R.drawable.outline_9k_plus_24
            this[index++] = R.drawable.outline_9mp_24
            this[index++] = R.drawable.outline_ac_unit_24
            this[index++] = R.drawable.outline_access_alarm_24
            this[index++] = R.drawable.outline_access_alarms_24
            this[index++] = R.drawable.outline_access_time_24
            this[index++] = R.drawable.outline_access_time_filled_24
            this[index++] = R.drawable.outline_accessibility_24
            this[index++] = R.drawable.outline_accessibility_new_24
            this[index++] = R.drawable.outline_accessible_24
            this[index++] = R.drawable.outline_accessible_forward_24
            this[index++] = R.drawable.outline_account_balance_24
            this[index++] = R.drawable.outline_account_balance_wallet_24
            this[index++] = R.drawable.outline_account_box_24
            this[index++] = R.drawable.outline_account_circle_24
            this[index++] = R.drawable.outline_account_tree_24
            this[index++] = R.drawable.outline_ad_units_24
            this[index++] = R.drawable.outline_adb_24
            this[index++] = R.drawable.outline_add_24
            this[index++] = R.drawable.outline_add_a_photo_24
            this[index++] = R.drawable.outline_add_alarm_24
            this[index++] = R.drawable.outline_add_alert_24
            this[index++] = R.drawable.outline_add_box_24
            this[index++] = R.drawable.outline_add_business_24
            this[index++] = R.drawable.outline_add_chart_24
            this[index++] = R.drawable.outline_add_circle_24
            this[index++] = R.drawable.outline_add_circle_24 //Same as previous
            this[index++] = R.drawable.outline_add_comment_24
            this[index++] = R.drawable.outline_add_ic_call_24
            this[index++] = R.drawable.outline_add_link_24
            this[index++] = R.drawable.outline_add_location_24
            this[index++] = R.drawable.outline_add_location_alt_24
            this[index++] = R.drawable.outline_add_moderator_24
            this[index++] = R.drawable.outline_add_photo_alternate_24
            this[index++] = R.drawable.outline_add_reaction_24
            this[index++] = R.drawable.outline_add_road_24
            this[index++] = R.drawable.outline_add_shopping_cart_24
            this[index++] = R.drawable.outline_add_task_24
            this[index++] = R.drawable.outline_add_to_drive_24
            this[index++] = R.drawable.outline_add_to_home_screen_24
            this[index++] = R.drawable.outline_add_to_photos_24
            this[index++] = R.drawable.outline_add_to_queue_24
            this[index++] = R.drawable.outline_addchart_24
            this[index++] = R.drawable.outline_adjust_24
            this[index++] = R.drawable.outline_admin_panel_settings_24
            this[index++] = R.drawable.outline_agriculture_24
            this[index++] = R.drawable.outline_air_24
            this[index++] = R.drawable.outline_airline_seat_flat_24
            this[index++] = R.drawable.outline_airline_seat_flat_angled_24
            this[index++] = R.drawable.outline_airline_seat_individual_suite_24
            this[index++] = R.drawable.outline_airline_seat_legroom_extra_24
            this[index++] = R.drawable.outline_airline_seat_legroom_normal_24
            this[index++] = R.drawable.outline_airline_seat_legroom_reduced_24
            this[index++] = R.drawable.outline_airline_seat_recline_extra_24
            this[index++] = R.drawable.outline_airline_seat_recline_normal_24
            this[index++] = R.drawable.outline_airplane_ticket_24
            this[index++] = R.drawable.outline_airplanemode_active_24
            this[index++] = R.drawable.outline_airplanemode_inactive_24
            this[index++] = R.drawable.outline_airplay_24
            this[index++] = R.drawable.outline_airport_shuttle_24
            this[index++] = R.drawable.outline_alarm_24
            this[index++] = R.drawable.outline_alarm_add_24
            this[index++] = R.drawable.outline_alarm_off_24
            this[index++] = R.drawable.outline_alarm_on_24
            this[index++] = R.drawable.outline_album_24
            this[index++] = R.drawable.outline_align_horizontal_center_24
            this[index++] = R.drawable.outline_align_horizontal_left_24
            this[index++] = R.drawable.outline_align_horizontal_right_24
            this[index++] = R.drawable.outline_align_vertical_bottom_24
            this[index++] = R.drawable.outline_align_vertical_center_24
            this[index++] = R.drawable.outline_align_vertical_top_24
            this[index++] = R.drawable.outline_all_inbox_24
            this[index++] = R.drawable.outline_all_inclusive_24
            this[index++] = R.drawable.outline_all_out_24
            this[index++] = R.drawable.outline_alt_route_24
            this[index++] = R.drawable.outline_alternate_email_24
            this[index++] = R.drawable.outline_amp_stories_24
            this[index++] = R.drawable.outline_analytics_24
            this[index++] = R.drawable.outline_anchor_24
            this[index++] = R.drawable.outline_android_24
            this[index++] = R.drawable.outline_animation_24
            this[index++] = R.drawable.outline_announcement_24
            this[index++] = R.drawable.outline_aod_24
            this[index++] = R.drawable.outline_apartment_24
            this[index++] = R.drawable.outline_api_24
            this[index++] = R.drawable.outline_app_blocking_24
            this[index++] = R.drawable.outline_app_registration_24
            this[index++] = R.drawable.outline_app_settings_alt_24
            this[index++] = R.drawable.outline_approval_24
            this[index++] = R.drawable.outline_apps_24
            this[index++] = R.drawable.outline_architecture_24
            this[index++] = R.drawable.outline_archive_24
            this[index++] = R.drawable.outline_arrow_back_24
            this[index++] = R.drawable.outline_arrow_back_ios_24
            this[index++] = R.drawable.outline_arrow_back_ios_new_24
            this[index++] = R.drawable.outline_arrow_circle_down_24
            this[index++] = R.drawable.outline_arrow_circle_up_24
            this[index++] = R.drawable.outline_arrow_downward_24
            this[index++] = R.drawable.outline_arrow_drop_down_24
            this[index++] = R.drawable.outline_arrow_drop_down_circle_24
            this[index++] = R.drawable.outline_arrow_drop_up_24
            this[index++] = R.drawable.outline_arrow_forward_24
            this[index++] = R.drawable.outline_arrow_forward_ios_24
            this[index++] = R.drawable.outline_arrow_left_24
            this[index++] = R.drawable.outline_arrow_right_24
            this[index++] = R.drawable.outline_arrow_right_alt_24
            this[index++] = R.drawable.outline_arrow_upward_24
            this[index++] = R.drawable.outline_art_track_24
            this[index++] = R.drawable.outline_article_24
            this[index++] = R.drawable.outline_aspect_ratio_24
            this[index++] = R.drawable.outline_assessment_24
            this[index++] = R.drawable.outline_assignment_24
            this[index++] = R.drawable.outline_assignment_ind_24
            this[index++] = R.drawable.outline_assignment_late_24
            this[index++] = R.drawable.outline_assignment_return_24
            this[index++] = R.drawable.outline_assignment_returned_24
            this[index++] = R.drawable.outline_assignment_turned_in_24
            this[index++] = R.drawable.outline_assistant_24
            this[index++] = R.drawable.outline_assistant_direction_24
            this[index++] = R.drawable.outline_assistant_photo_24
            this[index++] = R.drawable.outline_atm_24
            this[index++] = R.drawable.outline_attach_email_24
            this[index++] = R.drawable.outline_attach_file_24
            this[index++] = R.drawable.outline_attach_money_24
            this[index++] = R.drawable.outline_attachment_24
            this[index++] = R.drawable.outline_attractions_24
            this[index++] = R.drawable.outline_attribution_24
            this[index++] = R.drawable.outline_audiotrack_24
            this[index++] = R.drawable.outline_auto_awesome_24
            this[index++] = R.drawable.outline_auto_awesome_mosaic_24
            this[index++] = R.drawable.outline_auto_awesome_motion_24
            this[index++] = R.drawable.outline_auto_delete_24
            this[index++] = R.drawable.outline_auto_fix_high_24
            this[index++] = R.drawable.outline_auto_fix_normal_24
            this[index++] = R.drawable.outline_auto_fix_off_24
            this[index++] = R.drawable.outline_auto_graph_24
            this[index++] = R.drawable.outline_auto_stories_24
            this[index++] = R.drawable.outline_autofps_select_24
            this[index++] = R.drawable.outline_autorenew_24
            this[index++] = R.drawable.outline_av_timer_24
            this[index++] = R.drawable.outline_baby_changing_station_24
            this[index++] = R.drawable.outline_backpack_24
            this[index++] = R.drawable.outline_backspace_24
            this[index++] = R.drawable.outline_backup_24
            this[index++] = R.drawable.outline_backup_table_24
            this[index++] = R.drawable.outline_badge_24
            this[index++] = R.drawable.outline_bakery_dining_24
            this[index++] = R.drawable.outline_balcony_24
            this[index++] = R.drawable.outline_ballot_24
            this[index++] = R.drawable.outline_bar_chart_24
            this[index++] = R.drawable.outline_batch_prediction_24
            this[index++] = R.drawable.outline_bathroom_24
            this[index++] = R.drawable.outline_bathtub_24
            this[index++] = R.drawable.outline_battery_alert_24
            this[index++] = R.drawable.outline_battery_charging_full_24
            this[index++] = R.drawable.outline_battery_full_24
            this[index++] = R.drawable.outline_battery_saver_24
            this[index++] = R.drawable.outline_battery_std_24
            this[index++] = R.drawable.outline_battery_unknown_24
            this[index++] = R.drawable.outline_beach_access_24
            this[index++] = R.drawable.outline_bed_24
            this[index++] = R.drawable.outline_bedroom_baby_24
            this[index++] = R.drawable.outline_bedroom_child_24
            this[index++] = R.drawable.outline_bedroom_parent_24
            this[index++] = R.drawable.outline_bedtime_24
            this[index++] = R.drawable.outline_beenhere_24
            this[index++] = R.drawable.outline_bento_24
            this[index++] = R.drawable.outline_bike_scooter_24
            this[index++] = R.drawable.outline_biotech_24
            this[index++] = R.drawable.outline_blender_24
            this[index++] = R.drawable.outline_block_24
            this[index++] = R.drawable.outline_bloodtype_24
            this[index++] = R.drawable.outline_bluetooth_24
            this[index++] = R.drawable.outline_bluetooth_audio_24
            this[index++] = R.drawable.outline_bluetooth_connected_24
            this[index++] = R.drawable.outline_bluetooth_disabled_24
            this[index++] = R.drawable.outline_bluetooth_drive_24
            this[index++] = R.drawable.outline_bluetooth_searching_24
            this[index++] = R.drawable.outline_blur_circular_24
            this[index++] = R.drawable.outline_blur_linear_24
            this[index++] = R.drawable.outline_blur_off_24
            this[index++] = R.drawable.outline_blur_on_24
            this[index++] = R.drawable.outline_bolt_24
            this[index++] = R.drawable.outline_book_24
            this[index++] = R.drawable.outline_book_online_24
            this[index++] = R.drawable.outline_bookmark_24
            this[index++] = R.drawable.outline_bookmark_add_24
            this[index++] = R.drawable.outline_bookmark_added_24
            this[index++] = R.drawable.outline_bookmark_border_24
            this[index++] = R.drawable.outline_bookmark_remove_24
            this[index++] = R.drawable.outline_bookmarks_24
            this[index++] = R.drawable.outline_border_all_24
            this[index++] = R.drawable.outline_border_bottom_24
            this[index++] = R.drawable.outline_border_clear_24
            this[index++] = R.drawable.outline_border_color_24
            this[index++] = R.drawable.outline_border_horizontal_24
            this[index++] = R.drawable.outline_border_inner_24
            this[index++] = R.drawable.outline_border_left_24
            this[index++] = R.drawable.outline_border_outer_24
            this[index++] = R.drawable.outline_border_right_24
            this[index++] = R.drawable.outline_border_style_24
            this[index++] = R.drawable.outline_border_top_24
            this[index++] = R.drawable.outline_border_vertical_24
            this[index++] = R.drawable.outline_branding_watermark_24
            this[index++] = R.drawable.outline_breakfast_dining_24
            this[index++] = R.drawable.outline_brightness_1_24
            this[index++] = R.drawable.outline_brightness_2_24
            this[index++] = R.drawable.outline_brightness_3_24
            this[index++] = R.drawable.outline_brightness_4_24
            this[index++] = R.drawable.outline_brightness_5_24
            this[index++] = R.drawable.outline_brightness_6_24
            this[index++] = R.drawable.outline_brightness_7_24
            this[index++] = R.drawable.outline_brightness_auto_24
            this[index++] = R.drawable.outline_brightness_high_24
            this[index++] = R.drawable.outline_brightness_low_24
            this[index++] = R.drawable.outline_brightness_medium_24
            this[index++] = R.drawable.outline_broken_image_24
            this[index++] = R.drawable.outline_browser_not_supported_24
            this[index++] = R.drawable.outline_brunch_dining_24
            this[index++] = R.drawable.outline_brush_24
            this[index++] = R.drawable.outline_bubble_chart_24
            this[index++] = R.drawable.outline_bug_report_24
            this[index++] = R.drawable.outline_build_24
            this[index++] = R.drawable.outline_build_circle_24
            this[index++] = R.drawable.outline_bungalow_24
            this[index++] = R.drawable.outline_burst_mode_24
            this[index++] = R.drawable.outline_bus_alert_24
            this[index++] = R.drawable.outline_business_24
            this[index++] = R.drawable.outline_business_center_24
            this[index++] = R.drawable.outline_cabin_24
            this[index++] = R.drawable.outline_cable_24
            this[index++] = R.drawable.outline_cached_24
            this[index++] = R.drawable.outline_cake_24
            this[index++] = R.drawable.outline_calculate_24
            this[index++] = R.drawable.outline_calendar_today_24
            this[index++] = R.drawable.outline_calendar_view_day_24
            this[index++] = R.drawable.outline_calendar_view_month_24
            this[index++] = R.drawable.outline_calendar_view_week_24
            this[index++] = R.drawable.outline_call_24
            this[index++] = R.drawable.outline_call_end_24
            this[index++] = R.drawable.outline_call_made_24
            this[index++] = R.drawable.outline_call_merge_24
            this[index++] = R.drawable.outline_call_missed_24
            this[index++] = R.drawable.outline_call_missed_outgoing_24
            this[index++] = R.drawable.outline_call_received_24
            this[index++] = R.drawable.outline_call_split_24
            this[index++] = R.drawable.outline_call_to_action_24
            this[index++] = R.drawable.outline_camera_24
            this[index++] = R.drawable.outline_camera_alt_24
            this[index++] = R.drawable.outline_camera_enhance_24
            this[index++] = R.drawable.outline_camera_front_24
            this[index++] = R.drawable.outline_camera_indoor_24
            this[index++] = R.drawable.outline_camera_outdoor_24
            this[index++] = R.drawable.outline_camera_rear_24
            this[index++] = R.drawable.outline_camera_roll_24
            this[index++] = R.drawable.outline_cameraswitch_24
            this[index++] = R.drawable.outline_campaign_24
            this[index++] = R.drawable.outline_cancel_24
            this[index++] = R.drawable.outline_cancel_presentation_24
            this[index++] = R.drawable.outline_cancel_schedule_send_24
            this[index++] = R.drawable.outline_car_rental_24
            this[index++] = R.drawable.outline_car_repair_24
            this[index++] = R.drawable.outline_card_giftcard_24
            this[index++] = R.drawable.outline_card_membership_24
            this[index++] = R.drawable.outline_card_travel_24
            this[index++] = R.drawable.outline_carpenter_24
            this[index++] = R.drawable.outline_cases_24
            this[index++] = R.drawable.outline_casino_24
            this[index++] = R.drawable.outline_cast_24
            this[index++] = R.drawable.outline_cast_connected_24
            this[index++] = R.drawable.outline_cast_for_education_24
            this[index++] = R.drawable.outline_catching_pokemon_24
            this[index++] = R.drawable.outline_category_24
            this[index++] = R.drawable.outline_celebration_24
            this[index++] = R.drawable.outline_cell_wifi_24
            this[index++] = R.drawable.outline_center_focus_strong_24
            this[index++] = R.drawable.outline_center_focus_weak_24
            this[index++] = R.drawable.outline_chair_24
            this[index++] = R.drawable.outline_chair_alt_24
            this[index++] = R.drawable.outline_chalet_24
            this[index++] = R.drawable.outline_change_circle_24
            this[index++] = R.drawable.outline_change_history_24
            this[index++] = R.drawable.outline_charging_station_24
            this[index++] = R.drawable.outline_chat_24
            this[index++] = R.drawable.outline_chat_bubble_24
            this[index++] = R.drawable.outline_check_24
            this[index++] = R.drawable.outline_check_box_24
            this[index++] = R.drawable.outline_check_circle_24
            this[index++] = R.drawable.outline_checkroom_24
            this[index++] = R.drawable.outline_chevron_left_24
            this[index++] = R.drawable.outline_chevron_right_24
            this[index++] = R.drawable.outline_child_care_24
            this[index++] = R.drawable.outline_child_friendly_24
            this[index++] = R.drawable.outline_chrome_reader_mode_24
            this[index++] = R.drawable.outline_circle_24
            this[index++] = R.drawable.outline_circle_notifications_24
            this[index++] = R.drawable.outline_class_24
            this[index++] = R.drawable.outline_clean_hands_24
            this[index++] = R.drawable.outline_cleaning_services_24
            this[index++] = R.drawable.outline_clear_24
            this[index++] = R.drawable.outline_clear_all_24
            this[index++] = R.drawable.outline_close_24
            this[index++] = R.drawable.outline_close_fullscreen_24
            this[index++] = R.drawable.outline_closed_caption_24
            this[index++] = R.drawable.outline_closed_caption_disabled_24
            this[index++] = R.drawable.outline_closed_caption_off_24
            this[index++] = R.drawable.outline_cloud_24
            this[index++] = R.drawable.outline_cloud_circle_24
            this[index++] = R.drawable.outline_cloud_done_24
            this[index++] = R.drawable.outline_cloud_download_24
            this[index++] = R.drawable.outline_cloud_off_24
            this[index++] = R.drawable.outline_cloud_queue_24
            this[index++] = R.drawable.outline_cloud_upload_24
            this[index++] = R.drawable.outline_code_24
            this[index++] = R.drawable.outline_code_off_24
            this[index++] = R.drawable.outline_coffee_24
            this[index++] = R.drawable.outline_coffee_maker_24
            this[index++] = R.drawable.outline_collections_24
            this[index++] = R.drawable.outline_collections_bookmark_24
            this[index++] = R.drawable.outline_color_lens_24
            this[index++] = R.drawable.outline_colorize_24
            this[index++] = R.drawable.outline_comment_24
            this[index++] = R.drawable.outline_comment_bank_24
            this[index++] = R.drawable.outline_commute_24
            this[index++] = R.drawable.outline_compare_24
            this[index++] = R.drawable.outline_compare_arrows_24
            this[index++] = R.drawable.outline_compass_calibration_24
            this[index++] = R.drawable.outline_compress_24
            this[index++] = R.drawable.outline_computer_24
            this[index++] = R.drawable.outline_confirmation_number_24
            this[index++] = R.drawable.outline_connect_without_contact_24
            this[index++] = R.drawable.outline_connected_tv_24
            this[index++] = R.drawable.outline_construction_24
            this[index++] = R.drawable.outline_contact_mail_24
            this[index++] = R.drawable.outline_contact_page_24
            this[index++] = R.drawable.outline_contact_phone_24
            this[index++] = R.drawable.outline_contact_support_24
            this[index++] = R.drawable.outline_contactless_24
            this[index++] = R.drawable.outline_contacts_24
            this[index++] = R.drawable.outline_content_copy_24
            this[index++] = R.drawable.outline_content_cut_24
            this[index++] = R.drawable.outline_content_paste_24
            this[index++] = R.drawable.outline_content_paste_off_24
            this[index++] = R.drawable.outline_control_camera_24
            this[index++] = R.drawable.outline_control_point_24
            this[index++] = R.drawable.outline_control_point_duplicate_24
            this[index++] = R.drawable.outline_copy_all_24
            this[index++] = R.drawable.outline_copyright_24
            this[index++] = R.drawable.outline_coronavirus_24
            this[index++] = R.drawable.outline_corporate_fare_24
            this[index++] = R.drawable.outline_cottage_24
            this[index++] = R.drawable.outline_countertops_24
            this[index++] = R.drawable.outline_create_24
            this[index++] = R.drawable.outline_create_new_folder_24
            this[index++] = R.drawable.outline_credit_card_24
            this[index++] = R.drawable.outline_credit_card_off_24
            this[index++] = R.drawable.outline_credit_score_24
            this[index++] = R.drawable.outline_crib_24
            this[index++] = R.drawable.outline_crop_16_9_24
            this[index++] = R.drawable.outline_crop_24
            this[index++] = R.drawable.outline_crop_3_2_24
            this[index++] = R.drawable.outline_crop_5_4_24
            this[index++] = R.drawable.outline_crop_7_5_24
            this[index++] = R.drawable.outline_crop_din_24
            this[index++] = R.drawable.outline_crop_free_24
            this[index++] = R.drawable.outline_crop_landscape_24
            this[index++] = R.drawable.outline_crop_original_24
            this[index++] = R.drawable.outline_crop_portrait_24
            this[index++] = R.drawable.outline_crop_rotate_24
            this[index++] = R.drawable.outline_crop_square_24
            this[index++] = R.drawable.outline_dangerous_24
            this[index++] = R.drawable.outline_dark_mode_24
            this[index++] = R.drawable.outline_dashboard_24
            this[index++] = R.drawable.outline_dashboard_customize_24
            this[index++] = R.drawable.outline_data_saver_off_24
            this[index++] = R.drawable.outline_data_saver_on_24
            this[index++] = R.drawable.outline_data_usage_24
            this[index++] = R.drawable.outline_date_range_24
            this[index++] = R.drawable.outline_deck_24
            this[index++] = R.drawable.outline_dehaze_24
            this[index++] = R.drawable.outline_delete_24
            this[index++] = R.drawable.outline_delete_forever_24
            this[index++] = R.drawable.outline_delete_sweep_24
            this[index++] = R.drawable.outline_delivery_dining_24
            this[index++] = R.drawable.outline_departure_board_24
            this[index++] = R.drawable.outline_description_24
            this[index++] = R.drawable.outline_design_services_24
            this[index++] = R.drawable.outline_desktop_access_disabled_24
            this[index++] = R.drawable.outline_desktop_mac_24
            this[index++] = R.drawable.outline_desktop_windows_24
            this[index++] = R.drawable.outline_details_24
            this[index++] = R.drawable.outline_developer_board_24
            this[index++] = R.drawable.outline_developer_board_off_24
            this[index++] = R.drawable.outline_developer_mode_24
            this[index++] = R.drawable.outline_device_hub_24
            this[index++] = R.drawable.outline_device_thermostat_24
            this[index++] = R.drawable.outline_device_unknown_24
            this[index++] = R.drawable.outline_devices_24
            this[index++] = R.drawable.outline_devices_other_24
            this[index++] = R.drawable.outline_dialer_sip_24
            this[index++] = R.drawable.outline_dialpad_24
            this[index++] = R.drawable.outline_dining_24
            this[index++] = R.drawable.outline_dinner_dining_24
            this[index++] = R.drawable.outline_directions_24
            this[index++] = R.drawable.outline_directions_bike_24
            this[index++] = R.drawable.outline_directions_boat_24
            this[index++] = R.drawable.outline_directions_boat_filled_24
            this[index++] = R.drawable.outline_directions_bus_24
            this[index++] = R.drawable.outline_directions_bus_filled_24
            this[index++] = R.drawable.outline_directions_car_24
            this[index++] = R.drawable.outline_directions_car_filled_24
            this[index++] = R.drawable.outline_directions_off_24
            this[index++] = R.drawable.outline_directions_railway_24
            this[index++] = R.drawable.outline_directions_railway_filled_24
            this[index++] = R.drawable.outline_directions_run_24
            this[index++] = R.drawable.outline_directions_subway_24
            this[index++] = R.drawable.outline_directions_subway_filled_24
            this[index++] = R.drawable.outline_directions_transit_24
            this[index++] = R.drawable.outline_directions_transit_filled_24
            this[index++] = R.drawable.outline_directions_walk_24
            this[index++] = R.drawable.outline_dirty_lens_24
            this[index++] = R.drawable.outline_disabled_by_default_24
            this[index++] = R.drawable.outline_disc_full_24
            this[index++] = R.drawable.outline_dns_24
            this[index++] = R.drawable.outline_do_disturb_24
            this[index++] = R.drawable.outline_do_disturb_alt_24
            this[index++] = R.drawable.outline_do_disturb_off_24
            this[index++] = R.drawable.outline_do_disturb_on_24
            this[index++] = R.drawable.outline_do_not_disturb_24
            this[index++] = R.drawable.outline_do_not_disturb_alt_24
            this[index++] = R.drawable.outline_do_not_disturb_off_24
            this[index++] = R.drawable.outline_do_not_disturb_on_24
            this[index++] = R.drawable.outline_do_not_disturb_on_total_silence_24
            this[index++] = R.drawable.outline_do_not_step_24
            this[index++] = R.drawable.outline_do_not_touch_24
            this[index++] = R.drawable.outline_dock_24
            this[index++] = R.drawable.outline_domain_24
            this[index++] = R.drawable.outline_domain_disabled_24
            this[index++] = R.drawable.outline_domain_verification_24
            this[index++] = R.drawable.outline_done_24
            this[index++] = R.drawable.outline_done_all_24
            this[index++] = R.drawable.outline_donut_large_24
            this[index++] = R.drawable.outline_donut_small_24
            this[index++] = R.drawable.outline_door_back_24
            this[index++] = R.drawable.outline_door_front_24
            this[index++] = R.drawable.outline_door_sliding_24
            this[index++] = R.drawable.outline_doorbell_24
            this[index++] = R.drawable.outline_double_arrow_24
            this[index++] = R.drawable.outline_downhill_skiing_24
            this[index++] = R.drawable.outline_download_24
            this[index++] = R.drawable.outline_download_done_24
            this[index++] = R.drawable.outline_download_for_offline_24
            this[index++] = R.drawable.outline_downloading_24
            this[index++] = R.drawable.outline_drafts_24
            this[index++] = R.drawable.outline_drag_handle_24
            this[index++] = R.drawable.outline_drag_indicator_24
            this[index++] = R.drawable.outline_drive_eta_24
            this[index++] = R.drawable.outline_drive_file_move_24
            this[index++] = R.drawable.outline_drive_file_rename_outline_24
            this[index++] = R.drawable.outline_drive_folder_upload_24
            this[index++] = R.drawable.outline_dry_24
            this[index++] = R.drawable.outline_dry_cleaning_24
            this[index++] = R.drawable.outline_duo_24
            this[index++] = R.drawable.outline_dvr_24
            this[index++] = R.drawable.outline_dynamic_feed_24
            this[index++] = R.drawable.outline_dynamic_form_24
            this[index++] = R.drawable.outline_e_mobiledata_24
            this[index++] = R.drawable.outline_earbuds_24
            this[index++] = R.drawable.outline_earbuds_battery_24
            this[index++] = R.drawable.outline_east_24
            this[index++] = R.drawable.outline_eco_24
            this[index++] = R.drawable.outline_edgesensor_high_24
            this[index++] = R.drawable.outline_edgesensor_low_24
            this[index++] = R.drawable.outline_edit_24
            this[index++] = R.drawable.outline_edit_attributes_24
            this[index++] = R.drawable.outline_edit_location_24
            this[index++] = R.drawable.outline_edit_location_alt_24
            this[index++] = R.drawable.outline_edit_notifications_24
            this[index++] = R.drawable.outline_edit_off_24
            this[index++] = R.drawable.outline_edit_road_24
            this[index++] = R.drawable.outline_eject_24
            this[index++] = R.drawable.outline_elderly_24
            this[index++] = R.drawable.outline_electric_bike_24
            this[index++] = R.drawable.outline_electric_car_24
            this[index++] = R.drawable.outline_electric_moped_24
            this[index++] = R.drawable.outline_electric_rickshaw_24
            this[index++] = R.drawable.outline_electric_scooter_24
            this[index++] = R.drawable.outline_electrical_services_24
            this[index++] = R.drawable.outline_elevator_24
            this[index++] = R.drawable.outline_email_24
            this[index++] = R.drawable.outline_emoji_emotions_24
            this[index++] = R.drawable.outline_emoji_events_24
            this[index++] = R.drawable.outline_emoji_flags_24
            this[index++] = R.drawable.outline_emoji_food_beverage_24
            this[index++] = R.drawable.outline_emoji_nature_24
            this[index++] = R.drawable.outline_emoji_objects_24
            this[index++] = R.drawable.outline_emoji_people_24
            this[index++] = R.drawable.outline_emoji_symbols_24
            this[index++] = R.drawable.outline_emoji_transportation_24
            this[index++] = R.drawable.outline_engineering_24
            this[index++] = R.drawable.outline_enhanced_encryption_24
            this[index++] = R.drawable.outline_equalizer_24
            this[index++] = R.drawable.outline_error_24
            this[index++] = R.drawable.outline_error_outline_24
            this[index++] = R.drawable.outline_escalator_24
            this[index++] = R.drawable.outline_escalator_warning_24
            this[index++] = R.drawable.outline_euro_24
            this[index++] = R.drawable.outline_euro_symbol_24
            this[index++] = R.drawable.outline_ev_station_24
            this[index++] = R.drawable.outline_event_24
            this[index++] = R.drawable.outline_event_available_24
            this[index++] = R.drawable.outline_event_busy_24
            this[index++] = R.drawable.outline_event_note_24
            this[index++] = R.drawable.outline_event_seat_24
            this[index++] = R.drawable.outline_exit_to_app_24
            this[index++] = R.drawable.outline_expand_24
            this[index++] = R.drawable.outline_expand_less_24
            this[index++] = R.drawable.outline_expand_more_24
            this[index++] = R.drawable.outline_explicit_24
            this[index++] = R.drawable.outline_explore_24
            this[index++] = R.drawable.outline_explore_off_24
            this[index++] = R.drawable.outline_exposure_24
            this[index++] = R.drawable.outline_exposure_neg_1_24
            this[index++] = R.drawable.outline_exposure_neg_2_24
            this[index++] = R.drawable.outline_exposure_plus_1_24
            this[index++] = R.drawable.outline_exposure_plus_2_24
            this[index++] = R.drawable.outline_exposure_zero_24
            this[index++] = R.drawable.outline_extension_24
            this[index++] = R.drawable.outline_extension_off_24
            this[index++] = R.drawable.outline_face_24
            this[index++] = R.drawable.outline_face_retouching_natural_24
            this[index++] = R.drawable.outline_face_retouching_off_24
            this[index++] = R.drawable.outline_facebook_24
            this[index++] = R.drawable.outline_fact_check_24
            this[index++] = R.drawable.outline_family_restroom_24
            this[index++] = R.drawable.outline_fast_forward_24
            this[index++] = R.drawable.outline_fast_rewind_24
            this[index++] = R.drawable.outline_fastfood_24
            this[index++] = R.drawable.outline_favorite_24
            this[index++] = R.drawable.outline_favorite_border_24
            this[index++] = R.drawable.outline_featured_play_list_24
            this[index++] = R.drawable.outline_featured_video_24
            this[index++] = R.drawable.outline_feed_24
            this[index++] = R.drawable.outline_feedback_24
            this[index++] = R.drawable.outline_female_24
            this[index++] = R.drawable.outline_fence_24
            this[index++] = R.drawable.outline_festival_24
            this[index++] = R.drawable.outline_fiber_dvr_24
            this[index++] = R.drawable.outline_fiber_manual_record_24
            this[index++] = R.drawable.outline_fiber_new_24
            this[index++] = R.drawable.outline_fiber_pin_24
            this[index++] = R.drawable.outline_fiber_smart_record_24
            this[index++] = R.drawable.outline_file_copy_24
            this[index++] = R.drawable.outline_file_download_24
            this[index++] = R.drawable.outline_file_download_done_24
            this[index++] = R.drawable.outline_file_download_off_24
            this[index++] = R.drawable.outline_file_present_24
            this[index++] = R.drawable.outline_file_upload_24
            this[index++] = R.drawable.outline_filter_1_24
            this[index++] = R.drawable.outline_filter_24
            this[index++] = R.drawable.outline_filter_2_24
            this[index++] = R.drawable.outline_filter_3_24
            this[index++] = R.drawable.outline_filter_4_24
            this[index++] = R.drawable.outline_filter_5_24
            this[index++] = R.drawable.outline_filter_6_24
            this[index++] = R.drawable.outline_filter_7_24
            this[index++] = R.drawable.outline_filter_8_24
            this[index++] = R.drawable.outline_filter_9_24
            this[index++] = R.drawable.outline_filter_9_plus_24
            this[index++] = R.drawable.outline_filter_alt_24
            this[index++] = R.drawable.outline_filter_b_and_w_24
            this[index++] = R.drawable.outline_filter_center_focus_24
            this[index++] = R.drawable.outline_filter_drama_24
            this[index++] = R.drawable.outline_filter_frames_24
            this[index++] = R.drawable.outline_filter_hdr_24
            this[index++] = R.drawable.outline_filter_list_24
            this[index++] = R.drawable.outline_filter_none_24
            this[index++] = R.drawable.outline_filter_tilt_shift_24
            this[index++] = R.drawable.outline_filter_vintage_24
            this[index++] = R.drawable.outline_find_in_page_24
            this[index++] = R.drawable.outline_find_replace_24
            this[index++] = R.drawable.outline_fingerprint_24
            this[index++] = R.drawable.outline_fire_extinguisher_24
            this[index++] = R.drawable.outline_fireplace_24
            this[index++] = R.drawable.outline_first_page_24
            this[index++] = R.drawable.outline_fit_screen_24
            this[index++] = R.drawable.outline_fitness_center_24
            this[index++] = R.drawable.outline_flag_24
            this[index++] = R.drawable.outline_flaky_24
            this[index++] = R.drawable.outline_flare_24
            this[index++] = R.drawable.outline_flash_auto_24
            this[index++] = R.drawable.outline_flash_off_24
            this[index++] = R.drawable.outline_flash_on_24
            this[index++] = R.drawable.outline_flashlight_off_24
            this[index++] = R.drawable.outline_flashlight_on_24
            this[index++] = R.drawable.outline_flatware_24
            this[index++] = R.drawable.outline_flight_24
            this[index++] = R.drawable.outline_flight_land_24
            this[index++] = R.drawable.outline_flight_takeoff_24
            this[index++] = R.drawable.outline_flip_24
            this[index++] = R.drawable.outline_flip_camera_android_24
            this[index++] = R.drawable.outline_flip_camera_ios_24
            this[index++] = R.drawable.outline_flip_to_back_24
            this[index++] = R.drawable.outline_flip_to_front_24
            this[index++] = R.drawable.outline_flourescent_24
            this[index++] = R.drawable.outline_flutter_dash_24
            this[index++] = R.drawable.outline_fmd_bad_24
            this[index++] = R.drawable.outline_fmd_good_24
            this[index++] = R.drawable.outline_folder_24
            this[index++] = R.drawable.outline_folder_open_24
            this[index++] = R.drawable.outline_folder_shared_24
            this[index++] = R.drawable.outline_folder_special_24
            this[index++] = R.drawable.outline_follow_the_signs_24
            this[index++] = R.drawable.outline_font_download_24
            this[index++] = R.drawable.outline_font_download_off_24
            this[index++] = R.drawable.outline_food_bank_24
            this[index++] = R.drawable.outline_format_align_center_24
            this[index++] = R.drawable.outline_format_align_justify_24
            this[index++] = R.drawable.outline_format_align_left_24
            this[index++] = R.drawable.outline_format_align_right_24
            this[index++] = R.drawable.outline_format_bold_24
            this[index++] = R.drawable.outline_format_clear_24
            this[index++] = R.drawable.outline_format_color_fill_24
            this[index++] = R.drawable.outline_format_color_reset_24
            this[index++] = R.drawable.outline_format_color_text_24
            this[index++] = R.drawable.outline_format_indent_decrease_24
            this[index++] = R.drawable.outline_format_indent_increase_24
            this[index++] = R.drawable.outline_format_italic_24
            this[index++] = R.drawable.outline_format_line_spacing_24
            this[index++] = R.drawable.outline_format_list_bulleted_24
            this[index++] = R.drawable.outline_format_list_numbered_24
            this[index++] = R.drawable.outline_format_list_numbered_rtl_24
            this[index++] = R.drawable.outline_format_paint_24
            this[index++] = R.drawable.outline_format_quote_24
            this[index++] = R.drawable.outline_format_shapes_24
            this[index++] = R.drawable.outline_format_size_24
            this[index++] = R.drawable.outline_format_strikethrough_24
            this[index++] = R.drawable.outline_format_textdirection_l_to_r_24
            this[index++] = R.drawable.outline_format_textdirection_r_to_l_24
            this[index++] = R.drawable.outline_format_underlined_24
            this[index++] = R.drawable.outline_forum_24
            this[index++] = R.drawable.outline_forward_10_24
            this[index++] = R.drawable.outline_forward_24
            this[index++] = R.drawable.outline_forward_30_24
            this[index++] = R.drawable.outline_forward_5_24
            this[index++] = R.drawable.outline_forward_to_inbox_24
            this[index++] = R.drawable.outline_foundation_24
            this[index++] = R.drawable.outline_free_breakfast_24
            this[index++] = R.drawable.outline_fullscreen_24
            this[index++] = R.drawable.outline_fullscreen_exit_24
            this[index++] = R.drawable.outline_functions_24
            this[index++] = R.drawable.outline_g_mobiledata_24
            this[index++] = R.drawable.outline_g_translate_24
            this[index++] = R.drawable.outline_gamepad_24
            this[index++] = R.drawable.outline_games_24
            this[index++] = R.drawable.outline_garage_24
            this[index++] = R.drawable.outline_gavel_24
            this[index++] = R.drawable.outline_gesture_24
            this[index++] = R.drawable.outline_get_app_24
            this[index++] = R.drawable.outline_gif_24
            this[index++] = R.drawable.outline_gite_24
            this[index++] = R.drawable.outline_golf_course_24
            this[index++] = R.drawable.outline_gpp_bad_24
            this[index++] = R.drawable.outline_gpp_good_24
            this[index++] = R.drawable.outline_gpp_maybe_24
            this[index++] = R.drawable.outline_gps_fixed_24
            this[index++] = R.drawable.outline_gps_not_fixed_24
            this[index++] = R.drawable.outline_gps_off_24
            this[index++] = R.drawable.outline_grade_24
            this[index++] = R.drawable.outline_gradient_24
            this[index++] = R.drawable.outline_grading_24
            this[index++] = R.drawable.outline_grain_24
            this[index++] = R.drawable.outline_graphic_eq_24
            this[index++] = R.drawable.outline_grass_24
            this[index++] = R.drawable.outline_grid_3x3_24
            this[index++] = R.drawable.outline_grid_4x4_24
            this[index++] = R.drawable.outline_grid_goldenratio_24
            this[index++] = R.drawable.outline_grid_off_24
            this[index++] = R.drawable.outline_grid_on_24
            this[index++] = R.drawable.outline_grid_view_24
            this[index++] = R.drawable.outline_group_24
            this[index++] = R.drawable.outline_group_add_24
            this[index++] = R.drawable.outline_group_work_24
            this[index++] = R.drawable.outline_groups_24
            this[index++] = R.drawable.outline_h_mobiledata_24
            this[index++] = R.drawable.outline_h_plus_mobiledata_24
            this[index++] = R.drawable.outline_hail_24
            this[index++] = R.drawable.outline_handyman_24
            this[index++] = R.drawable.outline_hardware_24
            this[index++] = R.drawable.outline_hd_24
            this[index++] = R.drawable.outline_hdr_auto_24
            this[index++] = R.drawable.outline_hdr_auto_select_24
            this[index++] = R.drawable.outline_hdr_enhanced_select_24
            this[index++] = R.drawable.outline_hdr_off_24
            this[index++] = R.drawable.outline_hdr_off_select_24
            this[index++] = R.drawable.outline_hdr_on_24
            this[index++] = R.drawable.outline_hdr_on_select_24
            this[index++] = R.drawable.outline_hdr_plus_24
            this[index++] = R.drawable.outline_hdr_strong_24
            this[index++] = R.drawable.outline_hdr_weak_24
            this[index++] = R.drawable.outline_headphones_24
            this[index++] = R.drawable.outline_headphones_battery_24
            this[index++] = R.drawable.outline_headset_24
            this[index++] = R.drawable.outline_headset_mic_24
            this[index++] = R.drawable.outline_headset_off_24
            this[index++] = R.drawable.outline_healing_24
            this[index++] = R.drawable.outline_health_and_safety_24
            this[index++] = R.drawable.outline_hearing_24
            this[index++] = R.drawable.outline_hearing_disabled_24
            this[index++] = R.drawable.outline_height_24
            this[index++] = R.drawable.outline_help_24
            this[index++] = R.drawable.outline_help_center_24
            this[index++] = R.drawable.outline_help_24
            this[index++] = R.drawable.outline_help_outline_24
            this[index++] = R.drawable.outline_hevc_24
            this[index++] = R.drawable.outline_hide_image_24
            this[index++] = R.drawable.outline_hide_source_24
            this[index++] = R.drawable.outline_high_quality_24
            this[index++] = R.drawable.outline_highlight_24
            this[index++] = R.drawable.outline_highlight_alt_24
            this[index++] = R.drawable.outline_highlight_off_24
            this[index++] = R.drawable.outline_hiking_24
            this[index++] = R.drawable.outline_history_24
            this[index++] = R.drawable.outline_history_edu_24
            this[index++] = R.drawable.outline_history_toggle_off_24
            this[index++] = R.drawable.outline_holiday_village_24
            this[index++] = R.drawable.outline_home_24
            this[index++] = R.drawable.outline_home_max_24
            this[index++] = R.drawable.outline_home_mini_24
            this[index++] = R.drawable.outline_home_repair_service_24
            this[index++] = R.drawable.outline_home_work_24
            this[index++] = R.drawable.outline_horizontal_distribute_24
            this[index++] = R.drawable.outline_horizontal_rule_24
            this[index++] = R.drawable.outline_horizontal_split_24
            this[index++] = R.drawable.outline_hot_tub_24
            this[index++] = R.drawable.outline_hotel_24
            this[index++] = R.drawable.outline_hourglass_bottom_24
            this[index++] = R.drawable.outline_hourglass_disabled_24
            this[index++] = R.drawable.outline_hourglass_empty_24
            this[index++] = R.drawable.outline_hourglass_full_24
            this[index++] = R.drawable.outline_hourglass_top_24
            this[index++] = R.drawable.outline_house_24
            this[index++] = R.drawable.outline_house_siding_24
            this[index++] = R.drawable.outline_houseboat_24
            this[index++] = R.drawable.outline_how_to_reg_24
            this[index++] = R.drawable.outline_how_to_vote_24
            this[index++] = R.drawable.outline_http_24
            this[index++] = R.drawable.outline_https_24
            this[index++] = R.drawable.outline_hvac_24
            this[index++] = R.drawable.outline_ice_skating_24
            this[index++] = R.drawable.outline_icecream_24
            this[index++] = R.drawable.outline_image_24
            this[index++] = R.drawable.outline_image_aspect_ratio_24
            this[index++] = R.drawable.outline_image_not_supported_24
            this[index++] = R.drawable.outline_image_search_24
            this[index++] = R.drawable.outline_imagesearch_roller_24
            this[index++] = R.drawable.outline_import_contacts_24
            this[index++] = R.drawable.outline_import_export_24
            this[index++] = R.drawable.outline_important_devices_24
            this[index++] = R.drawable.outline_inbox_24
            this[index++] = R.drawable.outline_indeterminate_check_box_24
            this[index++] = R.drawable.outline_info_24
            this[index++] = R.drawable.outline_input_24
            this[index++] = R.drawable.outline_insert_chart_24
            this[index++] = R.drawable.outline_insert_chart_outlined_24
            this[index++] = R.drawable.outline_insert_comment_24
            this[index++] = R.drawable.outline_insert_drive_file_24
            this[index++] = R.drawable.outline_insert_emoticon_24
            this[index++] = R.drawable.outline_insert_invitation_24
            this[index++] = R.drawable.outline_insert_link_24
            this[index++] = R.drawable.outline_insert_photo_24
            this[index++] = R.drawable.outline_insights_24
            this[index++] = R.drawable.outline_integration_instructions_24
            this[index++] = R.drawable.outline_inventory_24
            this[index++] = R.drawable.outline_inventory_2_24
            this[index++] = R.drawable.outline_invert_colors_24
            this[index++] = R.drawable.outline_invert_colors_off_24
            this[index++] = R.drawable.outline_ios_share_24
            this[index++] = R.drawable.outline_iron_24
            this[index++] = R.drawable.outline_iso_24
            this[index++] = R.drawable.outline_kayaking_24
            this[index++] = R.drawable.outline_keyboard_24
            this[index++] = R.drawable.outline_keyboard_alt_24
            this[index++] = R.drawable.outline_keyboard_arrow_down_24
            this[index++] = R.drawable.outline_keyboard_arrow_left_24
            this[index++] = R.drawable.outline_keyboard_arrow_right_24
            this[index++] = R.drawable.outline_keyboard_arrow_up_24
            this[index++] = R.drawable.outline_keyboard_backspace_24
            this[index++] = R.drawable.outline_keyboard_capslock_24
            this[index++] = R.drawable.outline_keyboard_hide_24
            this[index++] = R.drawable.outline_keyboard_return_24
            this[index++] = R.drawable.outline_keyboard_tab_24
            this[index++] = R.drawable.outline_keyboard_voice_24
            this[index++] = R.drawable.outline_king_bed_24
            this[index++] = R.drawable.outline_kitchen_24
            this[index++] = R.drawable.outline_kitesurfing_24
            this[index++] = R.drawable.outline_label_24
            this[index++] = R.drawable.outline_label_important_24
            this[index++] = R.drawable.outline_label_off_24
            this[index++] = R.drawable.outline_landscape_24
            this[index++] = R.drawable.outline_language_24
            this[index++] = R.drawable.outline_laptop_24
            this[index++] = R.drawable.outline_laptop_chromebook_24
            this[index++] = R.drawable.outline_laptop_mac_24
            this[index++] = R.drawable.outline_laptop_windows_24
            this[index++] = R.drawable.outline_last_page_24
            this[index++] = R.drawable.outline_launch_24
            this[index++] = R.drawable.outline_layers_24
            this[index++] = R.drawable.outline_layers_clear_24
            this[index++] = R.drawable.outline_leaderboard_24
            this[index++] = R.drawable.outline_leak_add_24
            this[index++] = R.drawable.outline_leak_remove_24
            this[index++] = R.drawable.outline_leave_bags_at_home_24
            this[index++] = R.drawable.outline_legend_toggle_24
            this[index++] = R.drawable.outline_lens_24
            this[index++] = R.drawable.outline_lens_blur_24
            this[index++] = R.drawable.outline_library_add_24
            this[index++] = R.drawable.outline_library_add_check_24
            this[index++] = R.drawable.outline_library_books_24
            this[index++] = R.drawable.outline_library_music_24
            this[index++] = R.drawable.outline_light_24
            this[index++] = R.drawable.outline_light_mode_24
            this[index++] = R.drawable.outline_lightbulb_24
            this[index++] = R.drawable.outline_line_style_24
            this[index++] = R.drawable.outline_line_weight_24
            this[index++] = R.drawable.outline_linear_scale_24
            this[index++] = R.drawable.outline_link_24
            this[index++] = R.drawable.outline_link_off_24
            this[index++] = R.drawable.outline_linked_camera_24
            this[index++] = R.drawable.outline_liquor_24
            this[index++] = R.drawable.outline_list_24
            this[index++] = R.drawable.outline_list_alt_24
            this[index++] = R.drawable.outline_live_help_24
            this[index++] = R.drawable.outline_live_tv_24
            this[index++] = R.drawable.outline_living_24
            this[index++] = R.drawable.outline_local_activity_24
            this[index++] = R.drawable.outline_local_airport_24
            this[index++] = R.drawable.outline_local_atm_24
            this[index++] = R.drawable.outline_local_bar_24
            this[index++] = R.drawable.outline_local_cafe_24
            this[index++] = R.drawable.outline_local_car_wash_24
            this[index++] = R.drawable.outline_local_convenience_store_24
            this[index++] = R.drawable.outline_local_dining_24
            this[index++] = R.drawable.outline_local_drink_24
            this[index++] = R.drawable.outline_local_fire_department_24
            this[index++] = R.drawable.outline_local_florist_24
            this[index++] = R.drawable.outline_local_gas_station_24
            this[index++] = R.drawable.outline_local_grocery_store_24
            this[index++] = R.drawable.outline_local_hospital_24
            this[index++] = R.drawable.outline_local_hotel_24
            this[index++] = R.drawable.outline_local_laundry_service_24
            this[index++] = R.drawable.outline_local_library_24
            this[index++] = R.drawable.outline_local_mall_24
            this[index++] = R.drawable.outline_local_movies_24
            this[index++] = R.drawable.outline_local_offer_24
            this[index++] = R.drawable.outline_local_parking_24
            this[index++] = R.drawable.outline_local_pharmacy_24
            this[index++] = R.drawable.outline_local_phone_24
            this[index++] = R.drawable.outline_local_pizza_24
            this[index++] = R.drawable.outline_local_play_24
            this[index++] = R.drawable.outline_local_police_24
            this[index++] = R.drawable.outline_local_post_office_24
            this[index++] = R.drawable.outline_local_printshop_24
            this[index++] = R.drawable.outline_local_see_24
            this[index++] = R.drawable.outline_local_shipping_24
            this[index++] = R.drawable.outline_local_taxi_24
            this[index++] = R.drawable.outline_location_city_24
            this[index++] = R.drawable.outline_location_disabled_24
            this[index++] = R.drawable.outline_location_off_24
            this[index++] = R.drawable.outline_location_on_24
            this[index++] = R.drawable.outline_location_searching_24
            this[index++] = R.drawable.outline_lock_24
            this[index++] = R.drawable.outline_lock_clock_24
            this[index++] = R.drawable.outline_lock_open_24
            this[index++] = R.drawable.outline_login_24
            this[index++] = R.drawable.outline_logout_24
            this[index++] = R.drawable.outline_looks_24
            this[index++] = R.drawable.outline_looks_3_24
            this[index++] = R.drawable.outline_looks_4_24
            this[index++] = R.drawable.outline_looks_5_24
            this[index++] = R.drawable.outline_looks_6_24
            this[index++] = R.drawable.outline_looks_one_24
            this[index++] = R.drawable.outline_looks_two_24
            this[index++] = R.drawable.outline_loop_24
            this[index++] = R.drawable.outline_loupe_24
            this[index++] = R.drawable.outline_low_priority_24
            this[index++] = R.drawable.outline_loyalty_24
            this[index++] = R.drawable.outline_lte_mobiledata_24
            this[index++] = R.drawable.outline_lte_plus_mobiledata_24
            this[index++] = R.drawable.outline_luggage_24
            this[index++] = R.drawable.outline_lunch_dining_24
            this[index++] = R.drawable.outline_mail_24
            this[index++] = R.drawable.outline_mail_outline_24
            this[index++] = R.drawable.outline_male_24
            this[index++] = R.drawable.outline_manage_accounts_24
            this[index++] = R.drawable.outline_manage_search_24
            this[index++] = R.drawable.outline_map_24
            this[index++] = R.drawable.outline_maps_home_work_24
            this[index++] = R.drawable.outline_maps_ugc_24
            this[index++] = R.drawable.outline_margin_24
            this[index++] = R.drawable.outline_mark_as_unread_24
            this[index++] = R.drawable.outline_mark_chat_read_24
            this[index++] = R.drawable.outline_mark_chat_unread_24
            this[index++] = R.drawable.outline_mark_email_read_24
            this[index++] = R.drawable.outline_mark_email_unread_24
            this[index++] = R.drawable.outline_markunread_24
            this[index++] = R.drawable.outline_markunread_mailbox_24
            this[index++] = R.drawable.outline_masks_24
            this[index++] = R.drawable.outline_maximize_24
            this[index++] = R.drawable.outline_media_bluetooth_off_24
            this[index++] = R.drawable.outline_media_bluetooth_on_24
            this[index++] = R.drawable.outline_mediation_24
            this[index++] = R.drawable.outline_medical_services_24
            this[index++] = R.drawable.outline_medication_24
            this[index++] = R.drawable.outline_meeting_room_24
            this[index++] = R.drawable.outline_memory_24
            this[index++] = R.drawable.outline_menu_24
            this[index++] = R.drawable.outline_menu_book_24
            this[index++] = R.drawable.outline_menu_open_24
            this[index++] = R.drawable.outline_merge_type_24
            this[index++] = R.drawable.outline_message_24
            this[index++] = R.drawable.outline_mic_24
            this[index++] = R.drawable.outline_mic_external_off_24
            this[index++] = R.drawable.outline_mic_external_on_24
            this[index++] = R.drawable.outline_mic_none_24
            this[index++] = R.drawable.outline_mic_off_24
            this[index++] = R.drawable.outline_microwave_24
            this[index++] = R.drawable.outline_military_tech_24
            this[index++] = R.drawable.outline_minimize_24
            this[index++] = R.drawable.outline_miscellaneous_services_24
            this[index++] = R.drawable.outline_missed_video_call_24
            this[index++] = R.drawable.outline_mms_24
            this[index++] = R.drawable.outline_mobile_friendly_24
            this[index++] = R.drawable.outline_mobile_off_24
            this[index++] = R.drawable.outline_mobile_screen_share_24
            this[index++] = R.drawable.outline_mobiledata_off_24
            this[index++] = R.drawable.outline_mode_24
            this[index++] = R.drawable.outline_mode_comment_24
            this[index++] = R.drawable.outline_mode_edit_24
            this[index++] = R.drawable.outline_mode_edit_outline_24
            this[index++] = R.drawable.outline_mode_night_24
            this[index++] = R.drawable.outline_mode_standby_24
            this[index++] = R.drawable.outline_model_training_24
            this[index++] = R.drawable.outline_monetization_on_24
            this[index++] = R.drawable.outline_money_24
            this[index++] = R.drawable.outline_money_off_24
            this[index++] = R.drawable.outline_money_off_csred_24
            this[index++] = R.drawable.outline_monitor_24
            this[index++] = R.drawable.outline_monitor_weight_24
            this[index++] = R.drawable.outline_monochrome_photos_24
            this[index++] = R.drawable.outline_mood_24
            this[index++] = R.drawable.outline_mood_bad_24
            this[index++] = R.drawable.outline_moped_24
            this[index++] = R.drawable.outline_more_24
            this[index++] = R.drawable.outline_more_horiz_24
            this[index++] = R.drawable.outline_more_time_24
            this[index++] = R.drawable.outline_more_vert_24
            this[index++] = R.drawable.outline_motion_photos_auto_24
            this[index++] = R.drawable.outline_motion_photos_off_24
            this[index++] = R.drawable.outline_motion_photos_on_24
            this[index++] = R.drawable.outline_motion_photos_pause_24
            this[index++] = R.drawable.outline_motion_photos_paused_24
            this[index++] = R.drawable.outline_mouse_24
            this[index++] = R.drawable.outline_move_to_inbox_24
            this[index++] = R.drawable.outline_movie_24
            this[index++] = R.drawable.outline_movie_creation_24
            this[index++] = R.drawable.outline_movie_filter_24
            this[index++] = R.drawable.outline_moving_24
            this[index++] = R.drawable.outline_mp_24
            this[index++] = R.drawable.outline_multiline_chart_24
            this[index++] = R.drawable.outline_multiple_stop_24
            this[index++] = R.drawable.outline_museum_24
            this[index++] = R.drawable.outline_music_note_24
            this[index++] = R.drawable.outline_music_off_24
            this[index++] = R.drawable.outline_music_video_24
            this[index++] = R.drawable.outline_my_location_24
            this[index++] = R.drawable.outline_nat_24
            this[index++] = R.drawable.outline_nature_24
            this[index++] = R.drawable.outline_nature_people_24
            this[index++] = R.drawable.outline_navigate_before_24
            this[index++] = R.drawable.outline_navigate_next_24
            this[index++] = R.drawable.outline_navigation_24
            this[index++] = R.drawable.outline_near_me_24
            this[index++] = R.drawable.outline_near_me_disabled_24
            this[index++] = R.drawable.outline_nearby_error_24
            this[index++] = R.drawable.outline_nearby_off_24
            this[index++] = R.drawable.outline_network_cell_24
            this[index++] = R.drawable.outline_network_check_24
            this[index++] = R.drawable.outline_network_locked_24
            this[index++] = R.drawable.outline_network_wifi_24
            this[index++] = R.drawable.outline_new_releases_24
            this[index++] = R.drawable.outline_next_plan_24
            this[index++] = R.drawable.outline_next_week_24
            this[index++] = R.drawable.outline_nfc_24
            this[index++] = R.drawable.outline_night_shelter_24
            this[index++] = R.drawable.outline_nightlife_24
            this[index++] = R.drawable.outline_nightlight_24
            this[index++] = R.drawable.outline_nightlight_round_24
            this[index++] = R.drawable.outline_nights_stay_24
            this[index++] = R.drawable.outline_no_accounts_24
            this[index++] = R.drawable.outline_no_backpack_24
            this[index++] = R.drawable.outline_no_cell_24
            this[index++] = R.drawable.outline_no_drinks_24
            this[index++] = R.drawable.outline_no_encryption_24
            this[index++] = R.drawable.outline_no_encryption_gmailerrorred_24
            this[index++] = R.drawable.outline_no_flash_24
            this[index++] = R.drawable.outline_no_food_24
            this[index++] = R.drawable.outline_no_luggage_24
            this[index++] = R.drawable.outline_no_meals_24
            this[index++] = R.drawable.outline_no_meeting_room_24
            this[index++] = R.drawable.outline_no_photography_24
            this[index++] = R.drawable.outline_no_sim_24
            this[index++] = R.drawable.outline_no_stroller_24
            this[index++] = R.drawable.outline_no_transfer_24
            this[index++] = R.drawable.outline_nordic_walking_24
            this[index++] = R.drawable.outline_north_24
            this[index++] = R.drawable.outline_north_east_24
            this[index++] = R.drawable.outline_north_west_24
            this[index++] = R.drawable.outline_not_accessible_24
            this[index++] = R.drawable.outline_not_interested_24
            this[index++] = R.drawable.outline_not_listed_location_24
            this[index++] = R.drawable.outline_not_started_24
            this[index++] = R.drawable.outline_note_24
            this[index++] = R.drawable.outline_note_add_24
            this[index++] = R.drawable.outline_note_alt_24
            this[index++] = R.drawable.outline_notes_24
            this[index++] = R.drawable.outline_notification_add_24
            this[index++] = R.drawable.outline_notification_important_24
            this[index++] = R.drawable.outline_notifications_24
            this[index++] = R.drawable.outline_notifications_active_24
            this[index++] = R.drawable.outline_notifications_none_24
            this[index++] = R.drawable.outline_notifications_off_24
            this[index++] = R.drawable.outline_notifications_paused_24
            this[index++] = R.drawable.outline_offline_bolt_24
            this[index++] = R.drawable.outline_offline_pin_24
            this[index++] = R.drawable.outline_offline_share_24
            this[index++] = R.drawable.outline_ondemand_video_24
            this[index++] = R.drawable.outline_online_prediction_24
            this[index++] = R.drawable.outline_opacity_24
            this[index++] = R.drawable.outline_open_in_browser_24
            this[index++] = R.drawable.outline_open_in_full_24
            this[index++] = R.drawable.outline_open_in_new_24
            this[index++] = R.drawable.outline_open_in_new_off_24
            this[index++] = R.drawable.outline_open_with_24
            this[index++] = R.drawable.outline_other_houses_24
            this[index++] = R.drawable.outline_outbond_24
            this[index++] = R.drawable.outline_outbound_24
            this[index++] = R.drawable.outline_outbox_24
            this[index++] = R.drawable.outline_outdoor_grill_24
            this[index++] = R.drawable.outline_outlet_24
            this[index++] = R.drawable.outline_outlined_flag_24
            this[index++] = R.drawable.outline_padding_24
            this[index++] = R.drawable.outline_pages_24
            this[index++] = R.drawable.outline_pageview_24
            this[index++] = R.drawable.outline_paid_24
            this[index++] = R.drawable.outline_palette_24
            this[index++] = R.drawable.outline_pan_tool_24
            this[index++] = R.drawable.outline_panorama_24
            this[index++] = R.drawable.outline_panorama_fish_eye_24
            this[index++] = R.drawable.outline_panorama_horizontal_24
            this[index++] = R.drawable.outline_panorama_horizontal_select_24
            this[index++] = R.drawable.outline_panorama_photosphere_24
            this[index++] = R.drawable.outline_panorama_photosphere_select_24
            this[index++] = R.drawable.outline_panorama_vertical_24
            this[index++] = R.drawable.outline_panorama_vertical_select_24
            this[index++] = R.drawable.outline_panorama_wide_angle_24
            this[index++] = R.drawable.outline_panorama_wide_angle_select_24
            this[index++] = R.drawable.outline_paragliding_24
            this[index++] = R.drawable.outline_park_24
            this[index++] = R.drawable.outline_party_mode_24
            this[index++] = R.drawable.outline_password_24
            this[index++] = R.drawable.outline_pattern_24
            this[index++] = R.drawable.outline_pause_24
            this[index++] = R.drawable.outline_pause_circle_24
            this[index++] = R.drawable.outline_pause_circle_filled_24
            this[index++] = R.drawable.outline_pause_circle_outline_24
            this[index++] = R.drawable.outline_pause_presentation_24
            this[index++] = R.drawable.outline_payment_24
            this[index++] = R.drawable.outline_payments_24
            this[index++] = R.drawable.outline_pedal_bike_24
            this[index++] = R.drawable.outline_pending_24
            this[index++] = R.drawable.outline_pending_actions_24
            this[index++] = R.drawable.outline_people_24
            this[index++] = R.drawable.outline_people_alt_24
            this[index++] = R.drawable.outline_people_outline_24
            this[index++] = R.drawable.outline_perm_camera_mic_24
            this[index++] = R.drawable.outline_perm_contact_calendar_24
            this[index++] = R.drawable.outline_perm_data_setting_24
            this[index++] = R.drawable.outline_perm_device_information_24
            this[index++] = R.drawable.outline_perm_identity_24
            this[index++] = R.drawable.outline_perm_media_24
            this[index++] = R.drawable.outline_perm_phone_msg_24
            this[index++] = R.drawable.outline_perm_scan_wifi_24
            this[index++] = R.drawable.outline_person_24
            this[index++] = R.drawable.outline_person_add_24
            this[index++] = R.drawable.outline_person_add_alt_1_24
            this[index++] = R.drawable.outline_person_add_alt_24
            this[index++] = R.drawable.outline_person_add_disabled_24
            this[index++] = R.drawable.outline_person_off_24
            this[index++] = R.drawable.outline_person_outline_24
            this[index++] = R.drawable.outline_person_pin_24
            this[index++] = R.drawable.outline_person_pin_circle_24
            this[index++] = R.drawable.outline_person_remove_24
            this[index++] = R.drawable.outline_person_remove_alt_1_24
            this[index++] = R.drawable.outline_person_search_24
            this[index++] = R.drawable.outline_personal_video_24
            this[index++] = R.drawable.outline_pest_control_24
            this[index++] = R.drawable.outline_pest_control_rodent_24
            this[index++] = R.drawable.outline_pets_24
            this[index++] = R.drawable.outline_phone_24
            this[index++] = R.drawable.outline_phone_android_24
            this[index++] = R.drawable.outline_phone_bluetooth_speaker_24
            this[index++] = R.drawable.outline_phone_callback_24
            this[index++] = R.drawable.outline_phone_disabled_24
            this[index++] = R.drawable.outline_phone_enabled_24
            this[index++] = R.drawable.outline_phone_forwarded_24
            this[index++] = R.drawable.outline_phone_in_talk_24
            this[index++] = R.drawable.outline_phone_iphone_24
            this[index++] = R.drawable.outline_phone_locked_24
            this[index++] = R.drawable.outline_phone_missed_24
            this[index++] = R.drawable.outline_phone_paused_24
            this[index++] = R.drawable.outline_phonelink_24
            this[index++] = R.drawable.outline_phonelink_erase_24
            this[index++] = R.drawable.outline_phonelink_lock_24
            this[index++] = R.drawable.outline_phonelink_off_24
            this[index++] = R.drawable.outline_phonelink_ring_24
            this[index++] = R.drawable.outline_phonelink_setup_24
            this[index++] = R.drawable.outline_photo_24
            this[index++] = R.drawable.outline_photo_album_24
            this[index++] = R.drawable.outline_photo_camera_24
            this[index++] = R.drawable.outline_photo_camera_back_24
            this[index++] = R.drawable.outline_photo_camera_front_24
            this[index++] = R.drawable.outline_photo_filter_24
            this[index++] = R.drawable.outline_photo_library_24
            this[index++] = R.drawable.outline_photo_size_select_actual_24
            this[index++] = R.drawable.outline_photo_size_select_large_24
            this[index++] = R.drawable.outline_photo_size_select_small_24
            this[index++] = R.drawable.outline_piano_24
            this[index++] = R.drawable.outline_piano_off_24
            this[index++] = R.drawable.outline_picture_as_pdf_24
            this[index++] = R.drawable.outline_picture_in_picture_24
            this[index++] = R.drawable.outline_picture_in_picture_alt_24
            this[index++] = R.drawable.outline_pie_chart_24
            this[index++] = R.drawable.outline_pie_chart_outline_24
            this[index++] = R.drawable.outline_pin_24
            this[index++] = R.drawable.outline_pin_drop_24
            this[index++] = R.drawable.outline_pivot_table_chart_24
            this[index++] = R.drawable.outline_place_24
            this[index++] = R.drawable.outline_plagiarism_24
            this[index++] = R.drawable.outline_play_arrow_24
            this[index++] = R.drawable.outline_play_circle_24
            this[index++] = R.drawable.outline_play_circle_filled_24
            this[index++] = R.drawable.outline_play_circle_outline_24
            this[index++] = R.drawable.outline_play_disabled_24
            this[index++] = R.drawable.outline_play_for_work_24
            this[index++] = R.drawable.outline_play_lesson_24
            this[index++] = R.drawable.outline_playlist_add_24
            this[index++] = R.drawable.outline_playlist_add_check_24
            this[index++] = R.drawable.outline_playlist_play_24
            this[index++] = R.drawable.outline_plumbing_24
            this[index++] = R.drawable.outline_plus_one_24
            this[index++] = R.drawable.outline_podcasts_24
            this[index++] = R.drawable.outline_point_of_sale_24
            this[index++] = R.drawable.outline_policy_24
            this[index++] = R.drawable.outline_poll_24
            this[index++] = R.drawable.outline_polymer_24
            this[index++] = R.drawable.outline_pool_24
            this[index++] = R.drawable.outline_portable_wifi_off_24
            this[index++] = R.drawable.outline_portrait_24
            this[index++] = R.drawable.outline_post_add_24
            this[index++] = R.drawable.outline_power_24
            this[index++] = R.drawable.outline_power_input_24
            this[index++] = R.drawable.outline_power_off_24
            this[index++] = R.drawable.outline_power_settings_new_24
            this[index++] = R.drawable.outline_precision_manufacturing_24
            this[index++] = R.drawable.outline_pregnant_woman_24
            this[index++] = R.drawable.outline_present_to_all_24
            this[index++] = R.drawable.outline_preview_24
            this[index++] = R.drawable.outline_price_change_24
            this[index++] = R.drawable.outline_price_check_24
            this[index++] = R.drawable.outline_print_24
            this[index++] = R.drawable.outline_print_disabled_24
            this[index++] = R.drawable.outline_priority_high_24
            this[index++] = R.drawable.outline_privacy_tip_24
            this[index++] = R.drawable.outline_production_quantity_limits_24
            this[index++] = R.drawable.outline_psychology_24
            this[index++] = R.drawable.outline_public_24
            this[index++] = R.drawable.outline_public_off_24
            this[index++] = R.drawable.outline_publish_24
            this[index++] = R.drawable.outline_published_with_changes_24
            this[index++] = R.drawable.outline_push_pin_24
            this[index++] = R.drawable.outline_qr_code_24
            this[index++] = R.drawable.outline_qr_code_2_24
            this[index++] = R.drawable.outline_qr_code_scanner_24
            this[index++] = R.drawable.outline_query_builder_24
            this[index++] = R.drawable.outline_query_stats_24
            this[index++] = R.drawable.outline_question_answer_24
            this[index++] = R.drawable.outline_queue_24
            this[index++] = R.drawable.outline_queue_music_24
            this[index++] = R.drawable.outline_queue_play_next_24
            this[index++] = R.drawable.outline_quickreply_24
            this[index++] = R.drawable.outline_quiz_24
            this[index++] = R.drawable.outline_r_mobiledata_24
            this[index++] = R.drawable.outline_radar_24
            this[index++] = R.drawable.outline_radio_24
            this[index++] = R.drawable.outline_radio_button_checked_24
            this[index++] = R.drawable.outline_radio_button_unchecked_24
            this[index++] = R.drawable.outline_railway_alert_24
            this[index++] = R.drawable.outline_ramen_dining_24
            this[index++] = R.drawable.outline_rate_review_24
            this[index++] = R.drawable.outline_raw_off_24
            this[index++] = R.drawable.outline_raw_on_24
            this[index++] = R.drawable.outline_read_more_24
            this[index++] = R.drawable.outline_receipt_24
            this[index++] = R.drawable.outline_receipt_long_24
            this[index++] = R.drawable.outline_recent_actors_24
            this[index++] = R.drawable.outline_recommend_24
            this[index++] = R.drawable.outline_record_voice_over_24
            this[index++] = R.drawable.outline_redeem_24
            this[index++] = R.drawable.outline_redo_24
            this[index++] = R.drawable.outline_reduce_capacity_24
            this[index++] = R.drawable.outline_refresh_24
            this[index++] = R.drawable.outline_remember_me_24
            this[index++] = R.drawable.outline_remove_24
            this[index++] = R.drawable.outline_remove_circle_24
            this[index++] = R.drawable.outline_remove_circle_outline_24
            this[index++] = R.drawable.outline_remove_done_24
            this[index++] = R.drawable.outline_remove_from_queue_24
            this[index++] = R.drawable.outline_remove_moderator_24
            this[index++] = R.drawable.outline_remove_red_eye_24
            this[index++] = R.drawable.outline_remove_shopping_cart_24
            this[index++] = R.drawable.outline_reorder_24
            this[index++] = R.drawable.outline_repeat_24
            this[index++] = R.drawable.outline_repeat_on_24
            this[index++] = R.drawable.outline_repeat_one_24
            this[index++] = R.drawable.outline_repeat_one_on_24
            this[index++] = R.drawable.outline_replay_10_24
            this[index++] = R.drawable.outline_replay_24
            this[index++] = R.drawable.outline_replay_30_24
            this[index++] = R.drawable.outline_replay_5_24
            this[index++] = R.drawable.outline_replay_circle_filled_24
            this[index++] = R.drawable.outline_reply_24
            this[index++] = R.drawable.outline_reply_all_24
            this[index++] = R.drawable.outline_report_24
            this[index++] = R.drawable.outline_report_gmailerrorred_24
            this[index++] = R.drawable.outline_report_off_24
            this[index++] = R.drawable.outline_report_problem_24
            this[index++] = R.drawable.outline_request_page_24
            this[index++] = R.drawable.outline_request_quote_24
            this[index++] = R.drawable.outline_reset_tv_24
            this[index++] = R.drawable.outline_restart_alt_24
            this[index++] = R.drawable.outline_restaurant_24
            this[index++] = R.drawable.outline_restaurant_menu_24
            this[index++] = R.drawable.outline_restore_24
            this[index++] = R.drawable.outline_restore_from_trash_24
            this[index++] = R.drawable.outline_restore_page_24
            this[index++] = R.drawable.outline_reviews_24
            this[index++] = R.drawable.outline_rice_bowl_24
            this[index++] = R.drawable.outline_ring_volume_24
            this[index++] = R.drawable.outline_roofing_24
            this[index++] = R.drawable.outline_room_24
            this[index++] = R.drawable.outline_room_preferences_24
            this[index++] = R.drawable.outline_room_service_24
            this[index++] = R.drawable.outline_rotate_90_degrees_ccw_24
            this[index++] = R.drawable.outline_rotate_left_24
            this[index++] = R.drawable.outline_rotate_right_24
            this[index++] = R.drawable.outline_rounded_corner_24
            this[index++] = R.drawable.outline_router_24
            this[index++] = R.drawable.outline_rowing_24
            this[index++] = R.drawable.outline_rss_feed_24
            this[index++] = R.drawable.outline_rsvp_24
            this[index++] = R.drawable.outline_rtt_24
            this[index++] = R.drawable.outline_rule_24
            this[index++] = R.drawable.outline_rule_folder_24
            this[index++] = R.drawable.outline_run_circle_24
            this[index++] = R.drawable.outline_running_with_errors_24
            this[index++] = R.drawable.outline_rv_hookup_24
            this[index++] = R.drawable.outline_safety_divider_24
            this[index++] = R.drawable.outline_sailing_24
            this[index++] = R.drawable.outline_sanitizer_24
            this[index++] = R.drawable.outline_satellite_24
            this[index++] = R.drawable.outline_save_24
            this[index++] = R.drawable.outline_save_alt_24
            this[index++] = R.drawable.outline_saved_search_24
            this[index++] = R.drawable.outline_savings_24
            this[index++] = R.drawable.outline_scanner_24
            this[index++] = R.drawable.outline_scatter_plot_24
            this[index++] = R.drawable.outline_schedule_24
            this[index++] = R.drawable.outline_schedule_send_24
            this[index++] = R.drawable.outline_schema_24
            this[index++] = R.drawable.outline_school_24
            this[index++] = R.drawable.outline_science_24
            this[index++] = R.drawable.outline_score_24
            this[index++] = R.drawable.outline_screen_lock_landscape_24
            this[index++] = R.drawable.outline_screen_lock_portrait_24
            this[index++] = R.drawable.outline_screen_lock_rotation_24
            this[index++] = R.drawable.outline_screen_rotation_24
            this[index++] = R.drawable.outline_screen_search_desktop_24
            this[index++] = R.drawable.outline_screen_share_24
            this[index++] = R.drawable.outline_screenshot_24
            this[index++] = R.drawable.outline_sd_24
            this[index++] = R.drawable.outline_sd_card_24
            this[index++] = R.drawable.outline_sd_card_alert_24
            this[index++] = R.drawable.outline_sd_storage_24
            this[index++] = R.drawable.outline_search_24
            this[index++] = R.drawable.outline_search_off_24
            this[index++] = R.drawable.outline_security_24
            this[index++] = R.drawable.outline_security_update_24
            this[index++] = R.drawable.outline_security_update_good_24
            this[index++] = R.drawable.outline_security_update_warning_24
            this[index++] = R.drawable.outline_segment_24
            this[index++] = R.drawable.outline_select_all_24
            this[index++] = R.drawable.outline_self_improvement_24
            this[index++] = R.drawable.outline_sell_24
            this[index++] = R.drawable.outline_send_24
            this[index++] = R.drawable.outline_send_and_archive_24
            this[index++] = R.drawable.outline_send_to_mobile_24
            this[index++] = R.drawable.outline_sensor_door_24
            this[index++] = R.drawable.outline_sensor_window_24
            this[index++] = R.drawable.outline_sensors_24
            this[index++] = R.drawable.outline_sensors_off_24
            this[index++] = R.drawable.outline_sentiment_dissatisfied_24
            this[index++] = R.drawable.outline_sentiment_neutral_24
            this[index++] = R.drawable.outline_sentiment_satisfied_24
            this[index++] = R.drawable.outline_sentiment_satisfied_alt_24
            this[index++] = R.drawable.outline_sentiment_very_dissatisfied_24
            this[index++] = R.drawable.outline_sentiment_very_satisfied_24
            this[index++] = R.drawable.outline_set_meal_24
            this[index++] = R.drawable.outline_settings_24
            this[index++] = R.drawable.outline_settings_accessibility_24
            this[index++] = R.drawable.outline_settings_applications_24
            this[index++] = R.drawable.outline_settings_backup_restore_24
            this[index++] = R.drawable.outline_settings_bluetooth_24
            this[index++] = R.drawable.outline_settings_brightness_24
            this[index++] = R.drawable.outline_settings_cell_24
            this[index++] = R.drawable.outline_settings_ethernet_24
            this[index++] = R.drawable.outline_settings_input_antenna_24
            this[index++] = R.drawable.outline_settings_input_component_24
            this[index++] = R.drawable.outline_settings_input_composite_24
            this[index++] = R.drawable.outline_settings_input_hdmi_24
            this[index++] = R.drawable.outline_settings_input_svideo_24
            this[index++] = R.drawable.outline_settings_overscan_24
            this[index++] = R.drawable.outline_settings_phone_24
            this[index++] = R.drawable.outline_settings_power_24
            this[index++] = R.drawable.outline_settings_remote_24
            this[index++] = R.drawable.outline_settings_suggest_24
            this[index++] = R.drawable.outline_settings_system_daydream_24
            this[index++] = R.drawable.outline_settings_voice_24
            this[index++] = R.drawable.outline_share_24
            this[index++] = R.drawable.outline_share_arrival_time_24
            this[index++] = R.drawable.outline_share_location_24
            this[index++] = R.drawable.outline_shield_24
            this[index++] = R.drawable.outline_shop_24
            this[index++] = R.drawable.outline_shop_2_24
            this[index++] = R.drawable.outline_shop_two_24
            this[index++] = R.drawable.outline_shopping_bag_24
            this[index++] = R.drawable.outline_shopping_basket_24
            this[index++] = R.drawable.outline_shopping_cart_24
            this[index++] = R.drawable.outline_short_text_24
            this[index++] = R.drawable.outline_shortcut_24
            this[index++] = R.drawable.outline_show_chart_24
            this[index++] = R.drawable.outline_shower_24
            this[index++] = R.drawable.outline_shuffle_24
            this[index++] = R.drawable.outline_shuffle_on_24
            this[index++] = R.drawable.outline_shutter_speed_24
            this[index++] = R.drawable.outline_sick_24
            this[index++] = R.drawable.outline_signal_cellular_0_bar_24
            this[index++] = R.drawable.outline_signal_cellular_4_bar_24
            this[index++] = R.drawable.outline_signal_cellular_alt_24
            this[index++] = R.drawable.outline_signal_cellular_connected_no_internet_0_bar_24
            this[index++] = R.drawable.outline_signal_cellular_connected_no_internet_4_bar_24
            this[index++] = R.drawable.outline_signal_cellular_no_sim_24
            this[index++] = R.drawable.outline_signal_cellular_nodata_24
            this[index++] = R.drawable.outline_signal_cellular_null_24
            this[index++] = R.drawable.outline_signal_cellular_off_24
            this[index++] = R.drawable.outline_signal_wifi_0_bar_24
            this[index++] = R.drawable.outline_signal_wifi_4_bar_24
            this[index++] = R.drawable.outline_signal_wifi_4_bar_lock_24
            this[index++] = R.drawable.outline_signal_wifi_bad_24
            this[index++] = R.drawable.outline_signal_wifi_connected_no_internet_4_24
            this[index++] = R.drawable.outline_signal_wifi_off_24
            this[index++] = R.drawable.outline_signal_wifi_statusbar_4_bar_24
            this[index++] = R.drawable.outline_signal_wifi_statusbar_connected_no_internet_4_24
            this[index++] = R.drawable.outline_signal_wifi_statusbar_null_24
            this[index++] = R.drawable.outline_sim_card_24
            this[index++] = R.drawable.outline_sim_card_alert_24
            this[index++] = R.drawable.outline_sim_card_download_24
            this[index++] = R.drawable.outline_single_bed_24
            this[index++] = R.drawable.outline_sip_24
            this[index++] = R.drawable.outline_skateboarding_24
            this[index++] = R.drawable.outline_skip_next_24
            this[index++] = R.drawable.outline_skip_previous_24
            this[index++] = R.drawable.outline_sledding_24
            this[index++] = R.drawable.outline_slideshow_24
            this[index++] = R.drawable.outline_slow_motion_video_24
            this[index++] = R.drawable.outline_smart_button_24
            this[index++] = R.drawable.outline_smart_display_24
            this[index++] = R.drawable.outline_smart_screen_24
            this[index++] = R.drawable.outline_smart_toy_24
            this[index++] = R.drawable.outline_smartphone_24
            this[index++] = R.drawable.outline_smoke_free_24
            this[index++] = R.drawable.outline_smoking_rooms_24
            this[index++] = R.drawable.outline_sms_24
            this[index++] = R.drawable.outline_sms_failed_24
            this[index++] = R.drawable.outline_snippet_folder_24
            this[index++] = R.drawable.outline_snooze_24
            this[index++] = R.drawable.outline_snowboarding_24
            this[index++] = R.drawable.outline_snowmobile_24
            this[index++] = R.drawable.outline_snowshoeing_24
            this[index++] = R.drawable.outline_soap_24
            this[index++] = R.drawable.outline_social_distance_24
            this[index++] = R.drawable.outline_sort_24
            this[index++] = R.drawable.outline_sort_by_alpha_24
            this[index++] = R.drawable.outline_source_24
            this[index++] = R.drawable.outline_south_24
            this[index++] = R.drawable.outline_south_east_24
            this[index++] = R.drawable.outline_south_west_24
            this[index++] = R.drawable.outline_spa_24
            this[index++] = R.drawable.outline_space_bar_24
            this[index++] = R.drawable.outline_speaker_24
            this[index++] = R.drawable.outline_speaker_group_24
            this[index++] = R.drawable.outline_speaker_notes_24
            this[index++] = R.drawable.outline_speaker_notes_off_24
            this[index++] = R.drawable.outline_speaker_phone_24
            this[index++] = R.drawable.outline_speed_24
            this[index++] = R.drawable.outline_spellcheck_24
            this[index++] = R.drawable.outline_splitscreen_24
            this[index++] = R.drawable.outline_sports_24
            this[index++] = R.drawable.outline_sports_bar_24
            this[index++] = R.drawable.outline_sports_baseball_24
            this[index++] = R.drawable.outline_sports_basketball_24
            this[index++] = R.drawable.outline_sports_cricket_24
            this[index++] = R.drawable.outline_sports_esports_24
            this[index++] = R.drawable.outline_sports_football_24
            this[index++] = R.drawable.outline_sports_golf_24
            this[index++] = R.drawable.outline_sports_handball_24
            this[index++] = R.drawable.outline_sports_hockey_24
            this[index++] = R.drawable.outline_sports_kabaddi_24
            this[index++] = R.drawable.outline_sports_mma_24
            this[index++] = R.drawable.outline_sports_motorsports_24
            this[index++] = R.drawable.outline_sports_rugby_24
            this[index++] = R.drawable.outline_sports_score_24
            this[index++] = R.drawable.outline_sports_soccer_24
            this[index++] = R.drawable.outline_sports_tennis_24
            this[index++] = R.drawable.outline_sports_volleyball_24
            this[index++] = R.drawable.outline_square_foot_24
            this[index++] = R.drawable.outline_stacked_bar_chart_24
            this[index++] = R.drawable.outline_stacked_line_chart_24
            this[index++] = R.drawable.outline_stairs_24
            this[index++] = R.drawable.outline_star_24
            this[index++] = R.drawable.outline_star_border_24
            this[index++] = R.drawable.outline_star_border_purple500_24
            this[index++] = R.drawable.outline_star_half_24
            this[index++] = R.drawable.outline_star_outline_24
            this[index++] = R.drawable.outline_star_purple500_24
            this[index++] = R.drawable.outline_star_rate_24
            this[index++] = R.drawable.outline_stars_24
            this[index++] = R.drawable.outline_stay_current_landscape_24
            this[index++] = R.drawable.outline_stay_current_portrait_24
            this[index++] = R.drawable.outline_stay_primary_landscape_24
            this[index++] = R.drawable.outline_stay_primary_portrait_24
            this[index++] = R.drawable.outline_sticky_note_2_24
            this[index++] = R.drawable.outline_stop_24
            this[index++] = R.drawable.outline_stop_circle_24
            this[index++] = R.drawable.outline_stop_screen_share_24
            this[index++] = R.drawable.outline_storage_24
            this[index++] = R.drawable.outline_store_24
            this[index++] = R.drawable.outline_store_mall_directory_24
            this[index++] = R.drawable.outline_storefront_24
            this[index++] = R.drawable.outline_storm_24
            this[index++] = R.drawable.outline_straighten_24
            this[index++] = R.drawable.outline_stream_24
            this[index++] = R.drawable.outline_streetview_24
            this[index++] = R.drawable.outline_strikethrough_s_24
            this[index++] = R.drawable.outline_stroller_24
            this[index++] = R.drawable.outline_style_24
            this[index++] = R.drawable.outline_subdirectory_arrow_left_24
            this[index++] = R.drawable.outline_subdirectory_arrow_right_24
            this[index++] = R.drawable.outline_subject_24
            this[index++] = R.drawable.outline_subscript_24
            this[index++] = R.drawable.outline_subscriptions_24
            this[index++] = R.drawable.outline_subtitles_24
            this[index++] = R.drawable.outline_subtitles_off_24
            this[index++] = R.drawable.outline_subway_24
            this[index++] = R.drawable.outline_summarize_24
            this[index++] = R.drawable.outline_superscript_24
            this[index++] = R.drawable.outline_supervised_user_circle_24
            this[index++] = R.drawable.outline_supervisor_account_24
            this[index++] = R.drawable.outline_support_24
            this[index++] = R.drawable.outline_support_agent_24
            this[index++] = R.drawable.outline_surfing_24
            this[index++] = R.drawable.outline_surround_sound_24
            this[index++] = R.drawable.outline_swap_calls_24
            this[index++] = R.drawable.outline_swap_horiz_24
            this[index++] = R.drawable.outline_swap_horizontal_circle_24
            this[index++] = R.drawable.outline_swap_vert_24
            this[index++] = R.drawable.outline_swap_vertical_circle_24
            this[index++] = R.drawable.outline_swipe_24
            this[index++] = R.drawable.outline_switch_account_24
            this[index++] = R.drawable.outline_switch_camera_24
            this[index++] = R.drawable.outline_switch_left_24
            this[index++] = R.drawable.outline_switch_right_24
            this[index++] = R.drawable.outline_switch_video_24
            this[index++] = R.drawable.outline_sync_24
            this[index++] = R.drawable.outline_sync_alt_24
            this[index++] = R.drawable.outline_sync_disabled_24
            this[index++] = R.drawable.outline_sync_problem_24
            this[index++] = R.drawable.outline_system_security_update_24
            this[index++] = R.drawable.outline_system_security_update_good_24
            this[index++] = R.drawable.outline_system_security_update_warning_24
            this[index++] = R.drawable.outline_system_update_24
            this[index++] = R.drawable.outline_system_update_alt_24
            this[index++] = R.drawable.outline_tab_24
            this[index++] = R.drawable.outline_tab_unselected_24
            this[index++] = R.drawable.outline_table_chart_24
            this[index++] = R.drawable.outline_table_rows_24
            this[index++] = R.drawable.outline_table_view_24
            this[index++] = R.drawable.outline_tablet_24
            this[index++] = R.drawable.outline_tablet_android_24
            this[index++] = R.drawable.outline_tablet_mac_24
            this[index++] = R.drawable.outline_tag_24
            this[index++] = R.drawable.outline_tag_faces_24
            this[index++] = R.drawable.outline_takeout_dining_24
            this[index++] = R.drawable.outline_tap_and_play_24
            this[index++] = R.drawable.outline_tapas_24
            this[index++] = R.drawable.outline_task_24
            this[index++] = R.drawable.outline_task_alt_24
            this[index++] = R.drawable.outline_taxi_alert_24
            this[index++] = R.drawable.outline_terrain_24
            this[index++] = R.drawable.outline_text_fields_24
            this[index++] = R.drawable.outline_text_format_24
            this[index++] = R.drawable.outline_text_rotate_up_24
            this[index++] = R.drawable.outline_text_rotate_vertical_24
            this[index++] = R.drawable.outline_text_rotation_angledown_24
            this[index++] = R.drawable.outline_text_rotation_angleup_24
            this[index++] = R.drawable.outline_text_rotation_down_24
            this[index++] = R.drawable.outline_text_rotation_none_24
            this[index++] = R.drawable.outline_text_snippet_24
            this[index++] = R.drawable.outline_textsms_24
            this[index++] = R.drawable.outline_texture_24
            this[index++] = R.drawable.outline_theater_comedy_24
            this[index++] = R.drawable.outline_theaters_24
            this[index++] = R.drawable.outline_thermostat_24
            this[index++] = R.drawable.outline_thermostat_auto_24
            this[index++] = R.drawable.outline_thumb_down_24
            this[index++] = R.drawable.outline_thumb_down_alt_24
            this[index++] = R.drawable.outline_thumb_down_off_alt_24
            this[index++] = R.drawable.outline_thumb_up_24
            this[index++] = R.drawable.outline_thumb_up_alt_24
            this[index++] = R.drawable.outline_thumb_up_off_alt_24
            this[index++] = R.drawable.outline_thumbs_up_down_24
            this[index++] = R.drawable.outline_time_to_leave_24
            this[index++] = R.drawable.outline_timelapse_24
            this[index++] = R.drawable.outline_timeline_24
            this[index++] = R.drawable.outline_timer_10_24
            this[index++] = R.drawable.outline_timer_10_select_24
            this[index++] = R.drawable.outline_timer_24
            this[index++] = R.drawable.outline_timer_3_24
            this[index++] = R.drawable.outline_timer_3_select_24
            this[index++] = R.drawable.outline_timer_off_24
            this[index++] = R.drawable.outline_title_24
            this[index++] = R.drawable.outline_toc_24
            this[index++] = R.drawable.outline_today_24
            this[index++] = R.drawable.outline_toggle_off_24
            this[index++] = R.drawable.outline_toggle_on_24
            this[index++] = R.drawable.outline_toll_24
            this[index++] = R.drawable.outline_tonality_24
            this[index++] = R.drawable.outline_topic_24
            this[index++] = R.drawable.outline_touch_app_24
            this[index++] = R.drawable.outline_tour_24
            this[index++] = R.drawable.outline_toys_24
            this[index++] = R.drawable.outline_track_changes_24
            this[index++] = R.drawable.outline_traffic_24
            this[index++] = R.drawable.outline_train_24
            this[index++] = R.drawable.outline_tram_24
            this[index++] = R.drawable.outline_transfer_within_a_station_24
            this[index++] = R.drawable.outline_transform_24
            this[index++] = R.drawable.outline_transgender_24
            this[index++] = R.drawable.outline_transit_enterexit_24
            this[index++] = R.drawable.outline_translate_24
            this[index++] = R.drawable.outline_travel_explore_24
            this[index++] = R.drawable.outline_trending_down_24
            this[index++] = R.drawable.outline_trending_flat_24
            this[index++] = R.drawable.outline_trending_up_24
            this[index++] = R.drawable.outline_trip_origin_24
            this[index++] = R.drawable.outline_try_24
            this[index++] = R.drawable.outline_tty_24
            this[index++] = R.drawable.outline_tune_24
            this[index++] = R.drawable.outline_tungsten_24
            this[index++] = R.drawable.outline_turned_in_24
            this[index++] = R.drawable.outline_turned_in_not_24
            this[index++] = R.drawable.outline_tv_24
            this[index++] = R.drawable.outline_tv_off_24
            this[index++] = R.drawable.outline_two_wheeler_24
            this[index++] = R.drawable.outline_umbrella_24
            this[index++] = R.drawable.outline_unarchive_24
            this[index++] = R.drawable.outline_undo_24
            this[index++] = R.drawable.outline_unfold_less_24
            this[index++] = R.drawable.outline_unfold_more_24
            this[index++] = R.drawable.outline_unpublished_24
            this[index++] = R.drawable.outline_unsubscribe_24
            this[index++] = R.drawable.outline_upcoming_24
            this[index++] = R.drawable.outline_update_24
            this[index++] = R.drawable.outline_update_disabled_24
            this[index++] = R.drawable.outline_upgrade_24
            this[index++] = R.drawable.outline_upload_24
            this[index++] = R.drawable.outline_upload_file_24
            this[index++] = R.drawable.outline_usb_24
            this[index++] = R.drawable.outline_usb_off_24
            this[index++] = R.drawable.outline_verified_24
            this[index++] = R.drawable.outline_verified_user_24
            this[index++] = R.drawable.outline_vertical_align_bottom_24
            this[index++] = R.drawable.outline_vertical_align_center_24
            this[index++] = R.drawable.outline_vertical_align_top_24
            this[index++] = R.drawable.outline_vertical_distribute_24
            this[index++] = R.drawable.outline_vertical_split_24
            this[index++] = R.drawable.outline_vibration_24
            this[index++] = R.drawable.outline_video_call_24
            this[index++] = R.drawable.outline_video_camera_back_24
            this[index++] = R.drawable.outline_video_camera_front_24
            this[index++] = R.drawable.outline_video_label_24
            this[index++] = R.drawable.outline_video_library_24
            this[index++] = R.drawable.outline_video_settings_24
            this[index++] = R.drawable.outline_video_stable_24
            this[index++] = R.drawable.outline_videocam_24
            this[index++] = R.drawable.outline_videocam_off_24
            this[index++] = R.drawable.outline_videogame_asset_24
            this[index++] = R.drawable.outline_videogame_asset_off_24
            this[index++] = R.drawable.outline_view_agenda_24
            this[index++] = R.drawable.outline_view_array_24
            this[index++] = R.drawable.outline_view_carousel_24
            this[index++] = R.drawable.outline_view_column_24
            this[index++] = R.drawable.outline_view_comfy_24
            this[index++] = R.drawable.outline_view_compact_24
            this[index++] = R.drawable.outline_view_day_24
            this[index++] = R.drawable.outline_view_headline_24
            this[index++] = R.drawable.outline_view_in_ar_24
            this[index++] = R.drawable.outline_view_list_24
            this[index++] = R.drawable.outline_view_module_24
            this[index++] = R.drawable.outline_view_quilt_24
            this[index++] = R.drawable.outline_view_sidebar_24
            this[index++] = R.drawable.outline_view_stream_24
            this[index++] = R.drawable.outline_view_week_24
            this[index++] = R.drawable.outline_vignette_24
            this[index++] = R.drawable.outline_villa_24
            this[index++] = R.drawable.outline_visibility_24
            this[index++] = R.drawable.outline_visibility_off_24
            this[index++] = R.drawable.outline_voice_chat_24
            this[index++] = R.drawable.outline_voice_over_off_24
            this[index++] = R.drawable.outline_voicemail_24
            this[index++] = R.drawable.outline_volume_down_24
            this[index++] = R.drawable.outline_volume_mute_24
            this[index++] = R.drawable.outline_volume_off_24
            this[index++] = R.drawable.outline_volume_up_24
            this[index++] = R.drawable.outline_volunteer_activism_24
            this[index++] = R.drawable.outline_vpn_key_24
            this[index++] = R.drawable.outline_vpn_lock_24
            this[index++] = R.drawable.outline_vrpano_24
            this[index++] = R.drawable.outline_wallpaper_24
            this[index++] = R.drawable.outline_warning_24
            this[index++] = R.drawable.outline_warning_amber_24
            this[index++] = R.drawable.outline_wash_24
            this[index++] = R.drawable.outline_watch_24
            this[index++] = R.drawable.outline_watch_later_24
            this[index++] = R.drawable.outline_water_24
            this[index++] = R.drawable.outline_water_damage_24
            this[index++] = R.drawable.outline_waterfall_chart_24
            this[index++] = R.drawable.outline_waves_24
            this[index++] = R.drawable.outline_wb_auto_24
            this[index++] = R.drawable.outline_wb_cloudy_24
            this[index++] = R.drawable.outline_wb_incandescent_24
            this[index++] = R.drawable.outline_wb_iridescent_24
            this[index++] = R.drawable.outline_wb_shade_24
            this[index++] = R.drawable.outline_wb_sunny_24
            this[index++] = R.drawable.outline_wb_twilight_24
            this[index++] = R.drawable.outline_wc_24
            this[index++] = R.drawable.outline_web_24
            this[index++] = R.drawable.outline_web_asset_24
            this[index++] = R.drawable.outline_web_asset_off_24
            this[index++] = R.drawable.outline_weekend_24
            this[index++] = R.drawable.outline_west_24
            this[index++] = R.drawable.outline_whatshot_24
            this[index++] = R.drawable.outline_wheelchair_pickup_24
            this[index++] = R.drawable.outline_where_to_vote_24
            this[index++] = R.drawable.outline_widgets_24
            this[index++] = R.drawable.outline_wifi_24
            this[index++] = R.drawable.outline_wifi_calling_24
            this[index++] = R.drawable.outline_wifi_calling_3_24
            this[index++] = R.drawable.outline_wifi_lock_24
            this[index++] = R.drawable.outline_wifi_off_24
            this[index++] = R.drawable.outline_wifi_protected_setup_24
            this[index++] = R.drawable.outline_wifi_tethering_24
            this[index++] = R.drawable.outline_wifi_tethering_error_rounded_24
            this[index++] = R.drawable.outline_wifi_tethering_off_24
            this[index++] = R.drawable.outline_window_24
            this[index++] = R.drawable.outline_wine_bar_24
            this[index++] = R.drawable.outline_work_24
            this[index++] = R.drawable.outline_work_off_24
            this[index++] = R.drawable.outline_work_outline_24
            this[index++] = R.drawable.outline_workspaces_24
            this[index++] = R.drawable.outline_wrap_text_24
            this[index++] = R.drawable.outline_wrong_location_24
            this[index++] = R.drawable.outline_wysiwyg_24
            this[index++] = R.drawable.outline_yard_24
            this[index++] = R.drawable.outline_youtube_searched_for_24
            this[index++] = R.drawable.outline_zoom_in_24
            this[index++] = R.drawable.outline_zoom_out_24
            // This is the last of the 1761 assignments. index ends at 1761, the array's size, so
            // one more line would throw ArrayIndexOutOfBoundsException.
            this[index++] = R.drawable.outline_zoom_out_map_24
        }

        /**
         * Ten raw sound resources, copied in this order by createAudioRepository, so the first
         * gets the lowest new uid. The order matters only when the audio repository is built, that
         * is, when audio_repository.json does not exist.
         */
        val sounds = arrayOf(
            R.raw.bong,
            R.raw.button_click,
            R.raw.commit,
            R.raw.confirmed,
            R.raw.error,
            R.raw.login,
            R.raw.pen_click,
            R.raw.selected,
            R.raw.selection,
            R.raw.undo
        )
    }
}
