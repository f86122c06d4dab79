package com.miviza.features.repository.logic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import androidx.collection.LruCache
import com.miviza.R
import com.miviza.api.util.OperationCallback
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.ResourceItem
import com.miviza.features.repository.model.ResourceType
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.AudioUriModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.pritalor.api.extension.get
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.view.ToolBarFragment

class RepositoryManager : FeatureManager() {

    private var imageRequestCallback: (OperationCallback<ImageResource, Exception>)? = null

    private val appContext: Context

    private val serializationManager: SerializationManager

    private val repositoryContexts = mutableMapOf<RepositoryType, RepositoryContext>()

    private var bitmapCache: LruCache<String, Bitmap>
    private var thumpBitmapCache: LruCache<String, Bitmap>

    private val audioFilesDir: File
    private val codeSnippetFilesDir: File
    private val imageFilesDir: File

    private fun saveAudioFile(
        audioResource: AudioResource,
        uri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        // For example, this gives "audio_<uid>.<extension>". The name depends only on the uid and
        // format, so saving the same resource again overwrites its file.
        val audioFileName = "audio_${audioResource.uid}.${audioResource.formatType.extension}"
        val audioFile = File(audioFilesDir, audioFileName)

        if (!audioFile.exists()) {
            audioFile.createNewFile()
        }
        // Only IOException is reported, and success is not signalled here. The copy runs in
        // 1024-byte chunks until read returns -1.
        try {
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
            callback.onOperationFailed(ioe)
        }
    }

    private fun saveCodeSnippetFile(
        codeSnippet: CodeSnippet,
        formModel: FormModel<*>,
        callback: (OperationCallback<CodeSnippet, Exception>)? = null
    ) {
        val codeSnippetFile = File(codeSnippetFilesDir, codeSnippet.resourceFileName)

        if (!codeSnippetFile.exists()) {
            codeSnippetFile.createNewFile()
        }
        // Exceptions thrown while writing propagate. The optional callback is only told about
        // success.
        serializationManager.writeModelObject(codeSnippetFile, formModel)
        callback?.onOperationSucceeded(codeSnippet)
    }

    private fun saveImageFile(bitmap: Bitmap, imageFileName: String, callback: OperationCallback<ImageResource, Exception>) {
        val imageFile = File(imageFilesDir, imageFileName)
        if (!imageFile.exists()) {
            imageFile.createNewFile()
        }

        val height = bitmap.height
        val width = bitmap.width
        val max = 1024f

        // Scale down so that the longer side is at most 1024 pixels
        val resizedBitmap = if ((height > max) || (width > max)) {
            if (height > width) {
                val newHeight = max
                val newWidth = (width * max) / height
                Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true)
            } else {
                val newWidth = max
                val newHeight = (height * max) / width
                Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true)
            }
        } else {
            bitmap
        }

        // Only IOException reaches the callback. On success this method reports nothing, and the
        // caller is responsible for success handling.
        try {
            FileOutputStream(imageFile).use { out ->
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (ioe: IOException) {
            callback.onOperationFailed(ioe)
        }
    }

    private fun getCodeSnippetFile(codeSnippetModel: CodeSnippet): File {
        return File(codeSnippetFilesDir, codeSnippetModel.resourceFileName)
    }

    fun doCopyResource(resource: ResourceItem<*>) {
        val editorManager = get(EditorManager::class)
        val projectManager = get(ProjectManager::class)

        when (resource.resourceType) {
            ResourceType.AUDIO -> {
                val audioFileModel = projectManager.getAudioFileModel(resource as AudioResource)
                editorManager.doCopyForm(AudioUriModel.create(ProjectContext(), audioFileModel))
            }
            ResourceType.CODE_SNIPPET -> {
                val formModel = getCodeSnippetFormModel(resource as CodeSnippet)
                // A LineModel becomes the selected line instead of being copied as a form.
                // Resource types not listed here are ignored.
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

    fun getCodeSnippetFormModel(codeSnippet: CodeSnippet): FormModel<*> {
        val codeSnippetFile: File = getCodeSnippetFile(codeSnippet)
        // Any exception from the first read causes a migration and a second read. If the second
        // read fails, that exception propagates to the caller.
        try {
            val formModel: FormModel<*> = serializationManager.readModelObject(
                codeSnippetFile,
                codeSnippet.formType
            ) as FormModel<*>

            // Both the normal and the migrated path initialize the model with the same
            // ProjectContext value.
            formModel.initialize(ProjectContext(15732480))

            return formModel
        } catch (e: Exception) {
            // The file may be in an older format; migrate it and read again
            serializationManager.migrateCodeSnippetFile(codeSnippetFile)
            val formModel: FormModel<*> = serializationManager.readModelObject(
                codeSnippetFile,
                codeSnippet.formType
            ) as FormModel<*>

            formModel.initialize(ProjectContext(15732480))

            return formModel
        }
    }

    fun doDeleteRepositoryItem(repositoryContext: RepositoryContext, item: RepositoryItem<*>) {
        dispatch(DeleteRepositoryItem(
            repositoryContext,
            repositoryContext.getTargetFolderUid(),
            item.uid.toInt()
        ))
    }

    private fun getImageFilepath(resource: ImageResource): String {
        val fileName = resource.resourceFileName
        return File(imageFilesDir, fileName).absolutePath
    }

    fun getThumbBitmap(context: Context, resource: ImageResource): Bitmap {

        val file = File(getImageFilepath(resource))

        return getThumpBitmap(context, file)
    }

    fun getAudioResources(): List<AudioResource> = getAudioRepository().resources

    fun getCodeSnippets(): List<CodeSnippet> = getCodeRepository().resources

    fun getImageResources(): List<ImageResource> = getImageRepository().resources

    private fun getAudioResource(uid: Int): AudioResource? = getAudioRepository().getResource(uid)

    private fun getImageResource(uid: Int): ImageResource? = getImageRepository().getResource(uid)

    private fun getUri(resource: AudioResource): Uri {
        val resourceFilepath = resource.resourceFileName
        val file = File(audioFilesDir, resourceFilepath)
        return Uri.fromFile(file)
    }

    fun getAudioFile(resourceId: Int): File {
        val resource = getAudioResource(resourceId)
        // Throws NullPointerException if no audio resource has this uid.
        val resourceFilepath = resource!!.resourceFileName
        return File(audioFilesDir, resourceFilepath)
    }

    internal fun getImageFile(resourceId: Int): File {
        val resource = getImageResource(resourceId)
        // Throws NullPointerException if no image resource has this uid.
        val resourceFilepath = resource!!.resourceFileName
        return File(imageFilesDir, resourceFilepath)
    }

    private fun getThumpBitmap(
        context: Context,
        imageFile: File
    ): Bitmap {
        val path = imageFile.absolutePath
        // Thumbnails are cached by absolute path, so a file is decoded again only after its entry
        // is evicted from the LRU cache.
        var thumbnail = thumpBitmapCache.get(path)

        if (thumbnail == null) {
            val resources = context.resources
            val contentResolver = context.contentResolver

            val imageUri = Uri.fromFile(imageFile)
            val inputStream = contentResolver.openInputStream(imageUri)!!

            // Read only the image bounds to compute the thumbnail size
            var options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth
            // and outHeight. The full decode happens afterwards from the file path, so this stream
            // is closed first.
            options.inJustDecodeBounds = true

            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()

            // The thumbnail is 64 dp tall, and its width keeps the image's aspect ratio. For
            // example, a 2000x1000 image at density 2 gives a height of 128 px, imageMinExtent =
            // 15.625 and a width of 2000 * 2 / 15.625 = 256 px.
            val height = (64.0 * resources.displayMetrics.density)
            val imageHeight: Int = options.outHeight
            val imageWidth: Int = options.outWidth
            val imageMinExtent = imageHeight / 64.0
            val normalizedWidth = (imageWidth * resources.displayMetrics.density) / imageMinExtent

            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)

            thumbnail = ThumbnailUtils.extractThumbnail(bitmap, normalizedWidth.toInt(), height.toInt())

            thumpBitmapCache.put(path, thumbnail)
        }

        return thumbnail
    }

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
                    folderUid = getAudioRepositoryContext().currentFolderUid,
                    callback = callback
                )
            }

            override fun onCancelled() {}
        })
    }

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
                    folderUid = getAudioRepositoryContext().currentFolderUid,
                    callback = callback
                )
            }

            override fun onCancelled() {}
        })
    }

    fun addBitmapAsImageResource(
        fragment: ToolBarFragment<*>,
        imageFileUri: Uri,
        callback: OperationCallback<ImageResource, Exception>
    ) {
        val context = fragment.requireContext()
        val contentResolver = context.contentResolver

        val bitmap: Bitmap? =
            try {
                // ImageDecoder is available from API 28 (P). Older versions fall back to
                // BitmapFactory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(contentResolver, imageFileUri)
                    ImageDecoder.decodeBitmap(source)
                } else {
                    BitmapFactory.decodeStream(
                        contentResolver.openInputStream(imageFileUri))
                }
            } catch (e: IOException) {
                callback.onOperationFailed(e)
                return
            }

        // If decoding returns null without throwing, no name editor is shown and the callback is
        // never invoked.
        bitmap?.let {
            fragment.showNameEditor(R.string.title_image_name, object : NameEditorCallback {
                override fun onNameCommitted(name: String) {
                    // The callback is stored only once a name is committed. A cancelled editor
                    // leaves the previous value in place.
                    imageRequestCallback = callback
                    doAddImageResource(
                        name = name,
                        bitmap = it,
                        folderUid = getImageRepositoryContext().currentFolderUid,
                        callback = callback
                    )
                }

                override fun onCancelled() {}
            })
        }
    }

    fun getRepositoryContext(type: RepositoryType): RepositoryContext {
        // Throws NullPointerException for a type that was never registered through initialize.
        return repositoryContexts[type]!!
    }

    fun getBitmap(imageResource: ImageResource): Bitmap {
        return imageResource.uid.let { resourceId ->
            val imageFile = getImageFile(resourceId)
            val path = imageFile.absolutePath
            // Full bitmaps are cached by absolute path, separately from thumbnails. A miss decodes
            // the file through the image repository's editor view.
            var bitmap = bitmapCache.get(path)

            if (bitmap == null) {
                bitmap = getImageRepositoryContext()
                    .editorView
                    .getBitmap(imageFile)
                bitmapCache.put(path, bitmap)
            }

            bitmap
        }
    }

    fun initialize(vararg contexts: RepositoryContext) {

        // Contexts are keyed by their repository's type, so a later context with the same type
        // replaces an earlier one. All contexts are registered before any repository is
        // initialized with its context.
        for (context in contexts) {
            this.repositoryContexts[context.repository.type] = context
        }

        getAudioRepository().initialize(getAudioRepositoryContext())
        getCodeRepository().initialize(getCodeRepositoryContext())
        getImageRepository().initialize(getImageRepositoryContext())
    }

}
