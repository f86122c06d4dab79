package com.miviza.features.repository.logic

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import androidx.collection.LruCache
import com.miviza.api.util.OperationCallback
import com.miviza.features.repository.model.AudioFormatType
import com.miviza.features.repository.model.AudioRepository
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeRepository
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageFormatType
import com.miviza.features.repository.model.ImageRepository
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.RecentColors
import com.miviza.features.repository.model.Repository
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.resources.logic.ResourcesManager
import com.miviza.features.serialization.logic.SerializationManager
import java.io.File
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.model.DefaultModelManager
import org.pritalor.api.redux.Action
import org.pritalor.api.util.StringUtil
import org.koin.core.component.inject

class RepositoryManager(
    private val appContext: Context,
    private val resourcesManager: ResourcesManager,
    private val serializationManager: SerializationManager) : FeatureManager() {

    private var _audioRepository: AudioRepository? = null
    private var _codeRepository: CodeRepository? = null
    private var _imageRepository: ImageRepository? = null

    private val repositoryContexts = mutableMapOf<RepositoryType, RepositoryContext>()

    /**
     * The non-null assertion relies on init having registered a context for every repository type.
     */
    internal val audioRepositoryContext: RepositoryContext
        get() = repositoryContexts[RepositoryType.AUDIO]!!

    private val codeRepositoryContext: RepositoryContext
        get() = repositoryContexts[RepositoryType.CODE]!!

    private val imageRepositoryContext: RepositoryContext
        get() = repositoryContexts[RepositoryType.IMAGE]!!

    private val mediaManager: MediaManager by inject()
    private val projectManager: ProjectManager by inject()

    /**
     * Both caches count entries, holding at most 10 full bitmaps and 30 thumbnails before evicting
     * the least recently used.
     */
    private var bitmapCache = LruCache<String, Bitmap>(10)
    private var thumpBitmapCache = LruCache<String, Bitmap>(30)
    private var recentColors = RecentColors()

    private var imageRequestCallback: OperationCallback<ImageResource, Exception>? = null
    private var requestedImageResource: ImageResource? = null

    /**
     * Each repository type gets its own editor context, used by its reducer.
     */
    init {
        repositoryContexts[RepositoryType.AUDIO] = RepositoryEditor(RepositoryType.AUDIO)
        repositoryContexts[RepositoryType.CODE] = RepositoryEditor(RepositoryType.CODE)
        repositoryContexts[RepositoryType.IMAGE] = RepositoryEditor(RepositoryType.IMAGE)
    }

    internal fun getAudioRepositoryStore() = audioRepositoryStore

    internal fun getCodeRepositoryStore() = codeRepositoryStore

    internal fun getImageRepositoryStore() = imageRepositoryStore

    /**
     * Falls back to reading from storage until a reduced state has been cached.
     */
    val audioRepository: AudioRepository
        get() = _audioRepository ?: readAudioRepository()

    val codeRepository: CodeRepository
        get() = _codeRepository ?: readCodeRepository()

    val imageRepository: ImageRepository
        get() = _imageRepository ?: readImageRepository()

    private fun createAudioRepository(): AudioRepository {
        val audioResources = mutableListOf<RepositoryItem>()
        val audioResourceId = mutableListOf<AudioResource>()
        // Tracking the highest uid keeps new ids from colliding with copied ones; with no
        // resources the ids start at 1.
        var maxUid = 0
        for (audioResource in resourcesManager.audioResources) {
            val uid = audioResource.uid_2
            audioResources.add(AudioResource(
                uid_2 = uid,
                name = audioResource.name,
                formatType = AudioFormatType.values()[audioResource.formatType.ordinal]))

            if (uid > maxUid) {
                maxUid = uid
            }
        }

        // Initialize system's sound effects
        for (audioResId in sounds) {
            val name = StringUtil.toName(appContext.resources.getResourceName(audioResId))
            // Sound effects get ids after the highest copied uid; e.g. copied uids 3 and 7 with
            // two sounds give them 8 and 9, the folder 10, and nextUid 11.
            val audioResource = AudioResource(++maxUid, name, AudioFormatType.MP3)
                .also {
                    // Marks each system sound effect as fixed, as is the folder that groups them.
                    it.setFixed()
                    audioResourceId.add(it)
                }
            // Each sound effect is copied to its audio file as it is created; the result is
            // ignored.
            saveAudioFile(audioResource, audioResId, OperationCallback.void())
        }

        val folder = Folder(++maxUid, name = "System Sound Effects", items = audioResourceId).also {
            it.setFixed()
        }
        audioResources.add(folder)
        // nextUid is one past the folder's uid so later items get fresh ids.
        return AudioRepository(items = audioResources, nextUid = ++maxUid)
    }

    private fun createCodeRepository(): CodeRepository {
        val codeSnippets = mutableListOf<CodeSnippet>()
        var maxUid = 0
        for (codeSnippet in resourcesManager.codeSnippets) {
            val uid = codeSnippet.uid_2
            codeSnippets.add(CodeSnippet(
                uid_2 = uid,
                modelType = codeSnippet.modelType,
                name = codeSnippet.name
            ))
            if (uid > maxUid) {
                maxUid = uid
            }
        }
        // With no snippets maxUid stays 0, so nextUid is 1.
        return CodeRepository(items = codeSnippets, nextUid = ++maxUid)
    }

    private fun createImageRepository(): ImageRepository {
        val imageResources = mutableListOf<ImageResource>()
        var maxUid = 0
        for (imageResource in resourcesManager.imageResources) {
            val uid = imageResource.uid_2
            imageResources.add(ImageResource(
                uid_2 = uid,
                name = imageResource.name,
                formatType = ImageFormatType.values()[imageResource.formatType.ordinal]))

            if (uid > maxUid) {
                maxUid = uid
            }
        }
        return ImageRepository(items = imageResources, nextUid = ++maxUid)
    }

    /**
     * The when covers every repository type, so each maps to its lazily loaded repository.
     */
    fun getRepository(repositoryType: RepositoryType): Repository<*> {
        return when(repositoryType) {
            RepositoryType.AUDIO -> audioRepository
            RepositoryType.CODE -> codeRepository
            RepositoryType.IMAGE -> imageRepository
        }
    }

    fun playAudio(audioResource: AudioResource): MediaPlayer {
        return mediaManager.playAudio(getUri(audioResource))
    }

    private val resourcesDir: File = serializationManager.getDirectory("resources")

    private val audioFilesDir: File = serializationManager.getDirectory(resourcesDir, "audios")

    /**
     * The store keeps the last 5 repository states as history.
     */
    private val audioRepositoryStore = DefaultModelManager(
        audioRepository,
        listOf(::audioRepositoryReducer),
        historySize = 5
    )

    private fun audioRepositoryReducer(
        audioRepository: AudioRepository,
        action: Action): AudioRepository {

        val context = audioRepositoryContext
        // The cast throws if any action other than a RepositoryItemAction reaches this reducer.
        return audioRepository.reduce(context, action as RepositoryItemAction)
    }

    private val audioRepositorySubscription = audioRepositoryStore.subscriber(::onAudioRepositoryReduced)

    private val codeSnippetFilesDir: File = serializationManager.getDirectory(resourcesDir, "code_snippets")

    private val codeRepositoryStore = DefaultModelManager(
        codeRepository,
        listOf(::codeRepositoryReducer),
        historySize = 5
    )

    private fun codeRepositoryReducer(
        codeRepository: CodeRepository,
        action: Action): CodeRepository {

        val context = codeRepositoryContext
        return codeRepository.reduce(context, action as RepositoryItemAction)
    }

    private val codeRepositorySubscription = codeRepositoryStore.subscriber(::onCodeRepositoryReduced)

    private val imageFilesDir: File = serializationManager.getDirectory(resourcesDir, "images")

    private val imageRepositoryStore = DefaultModelManager(
        imageRepository,
        listOf(::imageRepositoryReducer),
        historySize = 5
    )

    private fun imageRepositoryReducer(
        imageRepository: ImageRepository,
        action: Action): ImageRepository {

        val context = imageRepositoryContext
        return imageRepository.reduce(context, action as RepositoryItemAction)
    }

    private val imageRepositorySubscription = imageRepositoryStore.subscriber(::onImageRepositoryReduced)

    private fun onAudioRepositoryReduced(audioRepository: AudioRepository, action: Action) {
        // Dummy states are neither cached nor saved, so the getter keeps using the last real or
        // read repository.
        if (audioRepository.isNotDummy()) {
            _audioRepository = audioRepository
            saveAudioRepository(audioRepository)
        }
    }

    private fun onCodeRepositoryReduced(codeRepository: CodeRepository, action: Action) {
        if (codeRepository.isNotDummy()) {
            _codeRepository = codeRepository
            saveCodeRepository(codeRepository)
        }
    }

    private fun onImageRepositoryReduced(imageRepository: ImageRepository, action: Action) {
        if (imageRepository.isNotDummy()) {
            _imageRepository = imageRepository
            saveImageRepository(imageRepository)
        }

        // A pending image request is completed after every image reduction, dummy or not, then
        // both fields are cleared so the callback fires at most once.
        requestedImageResource?.let {
            imageRequestCallback?.let { callback ->
                callback.onOperationSucceeded(it)
            }
            imageRequestCallback = null
            requestedImageResource = null
        }
    }

    fun dispatch(action: RepositoryItemAction) {
        // Routing uses the runtime type of the action's repository; any other repository type is
        // silently not dispatched.
        when (action.context.repository) {
            is AudioRepository -> audioRepositorySubscription.dispatcher(action)
            is CodeRepository -> codeRepositorySubscription.dispatcher(action)
            is ImageRepository -> imageRepositorySubscription.dispatcher(action)
        }
    }

    // Add a new color into the list of recently selected colors.
    fun addRecentColor(color: Int) = recentColors.addColor(color)

    companion object {

        // Raw resource IDs of the system's sound effects
        private lateinit var sounds: Array<Int>
    }
}
