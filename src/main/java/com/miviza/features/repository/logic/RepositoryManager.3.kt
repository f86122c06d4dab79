package com.miviza.features.repository.logic

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.miviza.api.util.OperationCallback
import com.miviza.features.repository.model.AudioFormatType
import com.miviza.features.repository.model.AudioRepository
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeRepository
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.ImageFormatType
import com.miviza.features.repository.model.ImageRepository
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.RecentColors
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.AudioFileModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import org.pritalor.api.feature.FeatureManager

// This file shows part 3 of 5 of the RepositoryManager class. It holds the operations that add
// audio, code snippet and image resources to their repositories, creates and saves their files,
// and reads and writes the repository files. The members used here and declared elsewhere are:
//   internal fun getAudioRepositoryContext(): RepositoryContext
//   private fun getCodeRepositoryContext(): RepositoryContext
//   private fun getImageRepositoryContext(): RepositoryContext
//   fun getAudioRepository(): AudioRepository
//   fun getCodeRepository(): CodeRepository
//   fun getImageRepository(): ImageRepository
//   private fun createAudioRepository(): AudioRepository
//   private fun createCodeRepository(): CodeRepository
//   private fun createImageRepository(): ImageRepository
//   fun dispatch(action: RepositoryItemAction)
//   private fun saveAudioFile(audioResource: AudioResource, uri: Uri, callback: OperationCallback<AudioResource, Exception>)
//   private fun saveCodeSnippetFile(codeSnippet: CodeSnippet, formModel: FormModel<*>, callback: OperationCallback<CodeSnippet, Exception>)
//   private fun saveImageFile(bitmap: Bitmap, imageFileName: String, callback: OperationCallback<ImageResource, Exception>)
//   private fun getProjectManager(): ProjectManager
class RepositoryManager(
    private val appContext: Context,
    private val serializationManager: SerializationManager,
    private val audioFilesDir: File
) : FeatureManager() {

    var recentColors: RecentColors? = null
        private set

    private var _audioRepository: AudioRepository? = null
    private var _codeRepository: CodeRepository? = null
    private var _imageRepository: ImageRepository? = null

    private var imageRequestCallback: OperationCallback<ImageResource, Exception>? = null
    private var requestedImageResource: ImageResource? = null

    fun doAddAudioResource(
        name: String,
        uri: Uri,
        folderUid: Int? = null,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        val audioResource = createAndSaveAudioResource(name, uri, callback)
        // A null folder uid falls back to 255. The resource is created and its file save started
        // before the add is dispatched.
        dispatch(AddRepositoryItem(getAudioRepositoryContext(), audioResource, folderUid ?: 255, callback))
    }

    fun doAddAudioResource(
        name: String,
        file: File,
        folderUid: Int?,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        val audioResource = createAndSaveAudioResource(name, file, callback)
        dispatch(AddRepositoryItem(getAudioRepositoryContext(), audioResource, folderUid ?: 255, callback))
    }

    fun doAddCodeSnippet(
        name: String,
        formModel: FormModel<*>,
        folderUid: Int? = null,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {
        val codeSnippet = createAndSaveCodeSnippet(name, formModel, callback)
        dispatch(AddRepositoryItem(getCodeRepositoryContext(), codeSnippet, folderUid ?: 255, callback))
    }

    fun doAddCodeSnippet(
        name: String,
        formModel: FormModel<*>,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {
        // A three-argument call resolves to this overload rather than the one with a default
        // folderUid, because Kotlin prefers the candidate that needs no default values. Such
        // snippets therefore go into the code repository's current folder.
        doAddCodeSnippet(name, formModel, getCodeRepositoryContext().currentFolderUid, callback)
    }

    fun doAddImageResource(
        name: String,
        bitmap: Bitmap,
        folderUid: Int? = null,
        callback: OperationCallback<ImageResource, Exception>
    ) {
        val imageResource = createAndSaveImageResource(name, bitmap, callback)
        // The new resource is recorded as the requested image only while an image request callback
        // is pending.
        if (imageRequestCallback != null) {
            requestedImageResource = imageResource
        }
        dispatch(AddRepositoryItem(getImageRepositoryContext(), imageResource, folderUid ?: 255, callback))
    }

    // Entry 1 of the audio repository is the default audio resource.
    fun getDefaultAudioFileModel(createDummyModel: Boolean = false): AudioFileModel =
        if (!createDummyModel) {
            // Index 1 is read, not 0. The cast throws if that entry is not an AudioResource.
            getProjectManager().getAudioFileModel(
                getAudioRepository().resources[1] as AudioResource
            )
        } else {
            // The dummy model does not come from the project manager. It is built under a new
            // ProjectContext and reuses only the default resource's name and uid.
            val defaultAudioResource =
                getAudioRepository().resources[1] as AudioResource
            AudioFileModel.create(
                ProjectContext(),
                defaultAudioResource.name,
                "",
                -1,
                defaultAudioResource.uid
            )
        }

    private fun createAndSaveAudioResource(
        name: String,
        file: File,
        callback: OperationCallback<AudioResource, Exception>
    ): AudioResource {
        val type = AudioFormatType.get(file)
        return AudioResource(
            getAudioRepository().nextUid,
            name,
            type
        ).also { saveAudioFile(it, file, callback) }
    }

    private fun createAndSaveAudioResource(
        name: String,
        uri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ): AudioResource {
        val type = AudioFormatType.get(uri)
        return AudioResource(
            getAudioRepository().nextUid,
            name,
            type
        ).also { saveAudioFile(it, uri, callback) }
    }

    private fun createAndSaveCodeSnippet(
        name: String,
        formModel: FormModel<*>,
        callback: OperationCallback<CodeSnippet, Exception>? = null
    ): CodeSnippet {
        val nextUid = getCodeRepository().nextUid
        return CodeSnippet(
            nextUid,
            formModel::class.qualifiedName!!,
            name
        ).also { saveCodeSnippetFile(it, formModel, callback) }
    }

    private fun createAndSaveImageResource(
        name: String,
        bitmap: Bitmap,
        callback: OperationCallback<ImageResource, Exception>
    ): ImageResource {
        val nextUid = getImageRepository().nextUid
        // Images are always stored as PNG. For nextUid 7 the file is "image_7." plus the PNG
        // type's extension, and a 640 by 480 bitmap gives the size "640x480".
        val type = ImageFormatType.PNG
        return ImageResource(
            nextUid, name, type, "${bitmap.width}x${bitmap.height}"
        ).also { saveImageFile(bitmap, "image_${nextUid}.${type.extension}", callback) }
    }

    private fun readAudioRepository(): AudioRepository {

        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "audio_repository.json")

        // A missing file is replaced by a new repository, which is written to disk at once. In
        // either case the result is cached in the backing field.
        return if (file.exists()) {
            serializationManager.readModelObject(file, AudioRepository::class)
        } else {
            val audioRepository = createAudioRepository()
            saveAudioRepository(audioRepository)
            audioRepository
        }.also {
            _audioRepository = it
        }
    }

    private fun readCodeRepository(): CodeRepository {

        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "code_repository.json")

        // Same read, create and cache steps as the audio repository, using its own file.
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

    private fun readImageRepository(): ImageRepository {

        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "image_repository.json")

        // Same read, create and cache steps as the audio repository, using its own file.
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
     * The repository is written to "audio_repository.json" in the "resources" directory, the same
     * file that readAudioRepository loads.
     */
    private fun saveAudioRepository(audioRepository: AudioRepository): AudioRepository {
        val dir: File = serializationManager.getDirectory("resources")
        val file = File(dir, "audio_repository.json")

        if (!file.exists()) {
            file.createNewFile()
        }

        // apply returns the same repository that was passed in, after it has been written.
        return audioRepository.apply {
            serializationManager.writeModelObject(file, audioRepository)
        }
    }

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
     * Copies a raw app resource, chosen by id, into the audio files directory.
     */
    private fun saveAudioFile(
        audioResource: AudioResource,
        audioResId: Int,
        callback: OperationCallback<AudioResource, Exception>
    ) {

        // For uid 12 the target is "audio_12." plus the format's extension. FileOutputStream
        // truncates an existing file, so an earlier copy with that name is overwritten.
        val file =
            File(audioFilesDir, "audio_${audioResource.uid}.${audioResource.formatType.extension}")

        if (!file.exists()) {
            file.createNewFile()
        }

        try {
            // use closes both streams even when the copy throws.
            BufferedInputStream(appContext.resources.openRawResource(audioResId)).use {
                BufferedOutputStream(FileOutputStream(file)).use { output ->
                    val buffer = ByteArray(1024)
                    var read = it.read(buffer)
                    while (read != -1) {
                        // Only the first read bytes are written, because the last chunk is usually
                        // shorter than the 1024-byte buffer.
                        output.write(buffer, 0, read)
                        read = it.read(buffer)
                    }
                }
            }
        } catch (e: IOException) {

            // Only an IOException reaches the callback. Nothing in this method reports success.
            callback.onOperationFailed(e)
        }
    }

    /**
     * Copies an existing file into the audio files directory under the resource's uid-based name.
     */
    private fun saveAudioFile(
        audioResource: AudioResource,
        file: File,
        callback: OperationCallback<AudioResource, Exception>
    ) {

        // Same naming and overwrite rule as the raw-resource copy above.
        val newFile =
            File(audioFilesDir, "audio_${audioResource.uid}.${audioResource.formatType.extension}")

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

            // Only an IOException reaches the callback. Nothing in this method reports success.
            callback.onOperationFailed(e)
        }
    }

}
