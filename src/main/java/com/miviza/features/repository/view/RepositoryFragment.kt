package com.miviza.features.repository.view

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.miviza.R
import com.miviza.api.util.OperationCallback
import com.miviza.app.databinding.RepositoryFragmentBinding
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.view.CodeSnippetInspectorBottomSheet
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.editor.view.formeditor.NameEditor
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryEditorView
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.AudioFormatType
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.RepositoryViewModel
import com.miviza.features.repository.model.Todo
import com.miviza.model.program.FormModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.IOException
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ConfirmationBottomSheet
import org.pritalor.api.view.ToolBarFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RepositoryFragment
    : ToolBarFragment<RepositoryFragmentBinding>(), RepositoryEditorView {

    internal val viewModel: RepositoryViewModel by viewModel()

    private val repositoryManager: RepositoryManager by inject()
    // Koin builds the adapter with this fragment as its parameter. It maps tabs to RepositoryType
    // values and gives each type's tab to the editors in onResume.
    private val adapter: RepositoryPagerAdapter by inject { parametersOf(this) }
    // Holds the type of the tab the user last selected or reselected. It starts as IMAGE, the type
    // whose title goes on tab 0, and picks the RepositoryContext for the add and import actions.
    private var selectedRepository = RepositoryType.IMAGE

    private lateinit var addFab: FloatingActionButton
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var tabSelectionListener: TabLayout.OnTabSelectedListener
    private lateinit var progressIndicator: CircularProgressIndicator

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RepositoryFragmentBinding =
            RepositoryFragmentBinding.inflate(inflater, parent, false)

    override fun onSetupViewBindings(binding: RepositoryFragmentBinding) {

        addFab = binding.fabAddResource
        addFab.setOnClickListener { doShowRepositoryActions() }

        tabLayout = binding.repositoryTabLayout

        // Selection and reselection both store the tab's type, so the value follows whichever tab
        // the user touches. tab!! throws if the listener is ever handed null.
        tabSelectionListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedRepository = adapter.getRepositoryType(tab!!)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
                selectedRepository = adapter.getRepositoryType(tab!!)
            }
        }

        viewPager = binding.viewPagerRepositoryTabs
        viewPager.adapter = adapter


        // Links the tabs to the pager, creating one tab per adapter page before the selection
        // listener is attached.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(tabSelectionListener)

        // getTabAt returns null for a missing index, so the !! throws here if the adapter has
        // fewer than three pages.
        val tabs = Array(3) { index -> tabLayout.getTabAt(index)!! }

        setTabTitles(tabs)

        progressIndicator = binding.progressIndicator

        viewModel.initialize()
    }

    // Reads the repository context when the button is clicked, so the action sheet always reflects
    // the latest tab change. Dismissing the sheet needs no handling.
    private fun doShowRepositoryActions() {
        RepositoryActionsBottomSheet(
                repositoryFragment = this,
                repositoryContext = repositoryManager.getRepositoryContext(selectedRepository),
                callback = object : BottomSheetCallback {
                    override fun onDismissed() {
                    }
                }
        ).show()
    }

    // Titles are assigned by position: 0 is image, 1 is audio and 2 is code. They do not consult
    // adapter.getRepositoryType.
    private fun setTabTitles(tabs: Array<TabLayout.Tab>) {
        tabs[0].setText(R.string.title_tab_image)
        tabs[1].setText(R.string.title_tab_audio)
        tabs[2].setText(R.string.title_tab_code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers and results without an Intent are ignored. Of the rest, only the three
        // pick request codes are handled, and each handler reads data.data with !!.
        if (data != null && resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                REQUEST_PICK_IMAGE_FILE -> onImageFileSelected(data)
                REQUEST_PICK_AUDIO_FILE -> onAudioFileSelected(data)
                REQUEST_PICK_FLX_FILE -> onCodeSnippetFileSelected(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A new PreviewEditorContext is injected, with this fragment as its parameter, on every
        // resume. It is switched off from preview form components before all three editors share
        // it.
        val previewEditorContext: PreviewEditorContext by inject { parametersOf(this) }
        previewEditorContext.usePreviewFormComponents = false

        // Each repository type has its own editor. Each is attached to this view and to its
        // matching adapter tab, then all three go to repositoryManager.initialize, and after that
        // the adapter's resume hook runs.
        val imageEditor = repositoryManager.getRepositoryEditor(RepositoryType.IMAGE)
        val audioEditor = repositoryManager.getRepositoryEditor(RepositoryType.AUDIO)
        val codeSnippetEditor = repositoryManager.getRepositoryEditor(RepositoryType.CODE)

        imageEditor.setupEditorView(this, previewEditorContext)
        audioEditor.setupEditorView(this, previewEditorContext)
        codeSnippetEditor.setupEditorView(this, previewEditorContext)
        imageEditor.setRepositoryTab(adapter.getRepositoryTab(RepositoryType.IMAGE))
        audioEditor.setRepositoryTab(adapter.getRepositoryTab(RepositoryType.AUDIO))
        codeSnippetEditor.setRepositoryTab(adapter.getRepositoryTab(RepositoryType.CODE))

        repositoryManager.initialize(imageEditor, audioEditor, codeSnippetEditor)

        adapter.onFragmentResume(this)
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    override fun inspectCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>) {
        CodeSnippetInspectorBottomSheet(this, codeSnippet, formModel).show()
    }

    override fun previewImage(imageResource: ImageResource) {
        val bitmap = repositoryManager.getBitmap(imageResource)
        ImagePreviewBottomSheet(this, bitmap).show()
    }

    // The fragment must be attached, because requireActivity throws IllegalStateException
    // otherwise.
    override fun getContext(): Context = requireActivity()

    override fun getBitmap(imageFile: File): Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)

    // Builds a thumbnail 64 density-scaled pixels high whose width keeps the source's aspect
    // ratio. The file is read twice: once through the content resolver for its bounds only, and
    // once in full through decodeFile.
    @Throws(IOException::class)
    override fun getThumpBitmap(imageFile: File): Bitmap {

        val activity = requireActivity()
        val resources = activity.resources
        val width = 64.0 * resources.displayMetrics.density
        val contentResolver = activity.contentResolver
        // The !! throws if the resolver returns no stream. The stream is closed right after the
        // bounds pass, and the full decode below reads the file separately.
        val stream = contentResolver.openInputStream(Uri.fromFile(imageFile))!!

        val options = BitmapFactory.Options()

        // Only the image bounds are decoded here to compute the thumbnail size
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        stream.close()

        // ratio scales the source height down to 64, and targetWidth applies the same ratio to the
        // width times density. For example, at density 2 with a 1000x500 image: ratio is 500/64 =
        // 7.8125, targetHeight is 128, and targetWidth is 2*1000/7.8125 = 256.
        val ratio = options.outHeight.toDouble() / 64.0
        val targetHeight = width
        val targetWidth = resources.displayMetrics.density * options.outWidth / ratio

        val thumb = BitmapFactory.decodeFile(imageFile.absolutePath)

        // extractThumbnail scales and center-crops the full bitmap to the computed size, with both
        // dimensions truncated to Int.
        return ThumbnailUtils.extractThumbnail(thumb, targetWidth.toInt(), targetHeight.toInt())
    }

    private fun onAudioFileSelected(data: Intent) {

        // The format is judged from the URI alone. UNSUPPORTED ends the import with a snackbar and
        // never reaches the manager.
        val format = AudioFormatType.get(data.data!!)

        when (format) {
            AudioFormatType.UNSUPPORTED -> showSnackbar(R.string.error_unsupported_audio_file_format)
            else -> repositoryManager.addAudioFileAsAudioResource(this, data.data!!, object : OperationCallback<AudioResource, Exception> {

                override fun onOperationFailed(error: Exception) {
                    // The message includes the URI's path and the error's message, falling back to
                    // toString when the message is null.
                    showSnackbar(

                            resources.getString(
                                    R.string.error_failed_to_import_audio_file,
                                    data.data!!.path,
                                    error.message ?: error.toString()
                            )

                    )

                }

                override fun onOperationSucceeded(result: AudioResource) {}
            })
        }
    }

    private fun onCodeSnippetFileSelected(data: Intent) {

        repositoryManager.addCodeSnippet(this, data.data!!, object : OperationCallback<CodeSnippet, Exception> {

            override fun onOperationFailed(error: Exception) {
                // Unlike the audio failure, this message shows only the file's path and not the
                // error detail.
                showSnackbar(resources.getString(R.string.error_invalid_flx_file, data.data!!.path))
            }

            override fun onOperationSucceeded(result: CodeSnippet) {}
        })
    }

    private fun onImageFileSelected(data: Intent) {
        repositoryManager.addBitmapAsImageResource(this, data.data!!, object : OperationCallback<ImageResource, Exception> {

            override fun onOperationFailed(error: Exception) {
                showSnackbar(R.string.error_failed_to_read_image_uri)
            }

            override fun onOperationSucceeded(result: ImageResource) {}
        })
    }

    // Starts the picker for the selected repository when external storage may be read. Otherwise
    // it requests that permission with the same repository's pick request code, so
    // onRequestPermissionsResult can open the matching picker once access is granted.
    internal fun doImportFromFile() {

        val activity = requireActivity()

        try {
            // The when matches PERMISSION_GRANTED against the checkSelfPermission result, so the
            // first branch runs only when the permission is already granted.
            when (PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) ->
                    when (selectedRepository) {
                        RepositoryType.AUDIO -> dispatchPickAudioIntent()
                        RepositoryType.CODE -> dispatchPickCodeSnippetIntent()
                        RepositoryType.IMAGE -> dispatchPickImageIntent()
                    }
                else -> {
                    requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            when (selectedRepository) {
                                RepositoryType.AUDIO -> REQUEST_PICK_AUDIO_FILE
                                RepositoryType.CODE -> REQUEST_PICK_FLX_FILE
                                RepositoryType.IMAGE -> REQUEST_PICK_IMAGE_FILE
                            }
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception here is only printed; the user sees no message.
            e.printStackTrace()
        }
    }

    internal fun doImportFromClipboard() {

        val activity = requireActivity()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Without a primary clip the whole paste does nothing and shows no message.
        clipboard.primaryClip?.let { primaryClip ->

            when (selectedRepository) {
                RepositoryType.AUDIO -> {
                    // Only the first clip item's URI is used. When that item has no URI, the paste
                    // ends silently.
                    val uri = primaryClip.getItemAt(0).uri
                    if (uri != null) {
                        repositoryManager.importAudioResourceFromClipboard(this, uri, object : OperationCallback<AudioResource, Exception> {
                            override fun onOperationFailed(error: Exception) {
                                showSnackbar(resources.getString(R.string.error_failed_to_paste_audio, error.message
                                        ?: error.toString()))
                            }

                            override fun onOperationSucceeded(result: AudioResource) {}
                        })
                    }
                }
                // The code branch passes the whole ClipboardManager to the manager instead of an
                // item URI, so it does not read primaryClip here.
                RepositoryType.CODE -> repositoryManager.importCodeSnippetFromClipboard(this, clipboard, object : OperationCallback<CodeSnippet, Exception> {
                    override fun onOperationFailed(error: Exception) {
                        showSnackbar(resources.getString(R.string.error_failed_to_paste_code_snippet, error.message
                                ?: error.toString()))
                    }

                    override fun onOperationSucceeded(result: CodeSnippet) {}
                })
                RepositoryType.IMAGE -> {
                    val uri = primaryClip.getItemAt(0).uri
                    if (uri != null) {
                        repositoryManager.importImageResourceFromClipboard(this, uri, object : OperationCallback<ImageResource, Exception> {
                            override fun onOperationFailed(error: Exception) {
                                showSnackbar(resources.getString(R.string.error_failed_to_paste_image, error.message
                                        ?: error.toString()))
                            }

                            override fun onOperationSucceeded(result: ImageResource) {}
                        })
                    }
                }
            }
        }
    }

    /**
     * Adds the form on the editor's clipboard as a code snippet. The action is offered only while
     * the clipboard holds a form.
     */
    internal fun doImportFromEditorClipboard() {
        val editorManager: EditorManager by inject()

        // When getPasteFormModel returns null, no snippet is created and no message is shown.
        editorManager.getPasteFormModel()?.let { formModel ->
            repositoryManager.createCodeSnippet(this, formModel, object : OperationCallback<CodeSnippet, Exception> {
                override fun onOperationFailed(error: Exception) {
                    showSnackbar(resources.getString(R.string.error_failed_to_paste_code_snippet, error.message
                            ?: error.toString()))
                }

                override fun onOperationSucceeded(result: CodeSnippet) {}
            })
        }
    }

    // Routes a permission answer by the request code set in doImportFromFile. An empty
    // grantResults array counts as a denial, and each denial shows the snackbar for its own
    // resource type.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PICK_IMAGE_FILE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickImageIntent()
                } else {
                    showSnackbar(R.string.error_no_permission_to_access_image_files)
                }
            }
            REQUEST_PICK_AUDIO_FILE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickAudioIntent()
                } else {
                    showSnackbar(R.string.error_no_permission_to_access_audio_files)
                }
            }
            REQUEST_PICK_FLX_FILE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickCodeSnippetIntent()
                } else {
                    showSnackbar(R.string.error_no_permission_to_access_json_files)
                }
            }
        }
    }

    private fun dispatchPickAudioIntent() {

        // The audio and image pickers pass the media store's external content URI along with a
        // MIME wildcard. The code snippet picker relies only on its custom MIME type.
        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        intent.type = "audio/*"

        startActivityForResult(intent, REQUEST_PICK_AUDIO_FILE)
    }

    private fun dispatchPickImageIntent() {

        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"

        startActivityForResult(intent, REQUEST_PICK_IMAGE_FILE)
    }

    private fun dispatchPickCodeSnippetIntent() {

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/flx"

        startActivityForResult(intent, REQUEST_PICK_FLX_FILE)
    }

    // Shows the action sheet for one item in the given context; dismissing it needs no handling.
    override fun showItemActions(context: RepositoryContext, item: RepositoryItem<*>) {

        RepositoryItemActionsBottomSheet(
                repositoryFragment = this,
                repositoryContext = context,
                item = item,
                callback = object : BottomSheetCallback {
                    override fun onDismissed() {
                    }
                }
        ).show()
    }

    // The resource-id overloads resolve the title string and delegate to the string overloads.
    // Only the string overloads construct a NameEditor, with or without an initial name.
    override fun openNameEditor(editorTitleRes: Int, callback: NameEditorCallback) {
        openNameEditor(getString(editorTitleRes), callback)
    }

    override fun openNameEditor(editorTitleRes: Int, initialName: String, callback: NameEditorCallback) {
        openNameEditor(getString(editorTitleRes), initialName, callback)
    }

    override fun openNameEditor(editorTitle: String, callback: NameEditorCallback) {
        NameEditor(this, editorTitle, callback).show()
    }

    override fun openNameEditor(editorTitle: String, initialName: String, callback: NameEditorCallback) {
        NameEditor(this, editorTitle, callback, initialName).show()
    }

    override fun showProgressIndicator() {
        progressIndicator.show()
    }

    override fun hideProgressIndicator() {
        progressIndicator.hide()
    }

    override fun refresh() {
        adapter.refresh()
    }

    // Asks for confirmation before deleting, with the item's name formatted into the message. Only
    // the positive button calls doDeleteRepositoryItem, so cancel leaves the item untouched.
    fun promptDeleteResource(repositoryContext: RepositoryContext, item: RepositoryItem<*>) {
        ConfirmationBottomSheet(
                component = this,
                titleId = R.string.title_delete_repository_item,
                messageId = resources.getString(
                        R.string.text_delete_repository_item,
                        item.name
                ),
                negativeButtonTextId = R.string.action_cancel,
                positiveButtonTextId = R.string.action_delete,
                listener = DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE ->
                            repositoryManager.doDeleteRepositoryItem(
                                    repositoryContext, item)
                    }
                }).show()
    }

    // Each of these add actions passes the view model the context of the current tab's repository,
    // with this fragment as the view.
    fun doAddFolder() =
            viewModel.doAddFolder(
                    repositoryManager.getRepositoryContext(
                            selectedRepository
                    ), this
            )

    fun doAddNote() =
            viewModel.doAddNote(
                    repositoryManager.getRepositoryContext(
                            selectedRepository
                    ), this
            )

    fun doAddTodo() =
            viewModel.doAddTodo(
                    repositoryManager.getRepositoryContext(
                            selectedRepository
                    ), this
            )

    // Each editor receives the item's repository context and the manager along with the item
    // itself.
    override fun edit(repositoryContext: RepositoryContext, note: Note) {
        NoteEditor(this, repositoryContext, repositoryManager, note).show()
    }

    override fun edit(repositoryContext: RepositoryContext, todo: Todo) {
        TodoEditor(this, repositoryContext, repositoryManager, todo).show()
    }

    // startActivityForResult and requestPermissions share these request codes, so both callbacks
    // route the same three values to the same repository type.
    companion object {

        const val REQUEST_PICK_AUDIO_FILE = 0xF001
        const val REQUEST_PICK_FLX_FILE = 0xF002
        const val REQUEST_PICK_IMAGE_FILE = 0xF003
    }
}
