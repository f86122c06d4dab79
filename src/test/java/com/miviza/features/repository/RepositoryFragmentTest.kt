/*
 * Drives RepositoryFragment as open reaches it from MainActivity's drawer, and checks it against
 * RepositoryManager's state. The helpers find a tab among the ViewPager's children by its type,
 * read a tab's item count and breadcrumb labels, fill in and commit the name editor, and list the
 * labels on the latest actions sheet. Most steps idle the main looper so posted work runs before
 * views are read, and changes that land later are awaited with waitUntil. Folders are opened
 * through the repository context, while tabs, play buttons and actions are clicked as a user
 * would.
 */
package com.miviza.features.repository

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.miviza.R
import com.miviza.api.util.OperationCallback
import com.miviza.app.AppTests.open
import com.miviza.app.AppTests.visibleTexts
import com.miviza.features.parseForms
import com.miviza.features.resetApp
import com.miviza.features.repository.logic.AddRepositoryItem
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.logic.targetFolderUid
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.view.AudioRepositoryTab
import com.miviza.features.repository.view.ImageRepositoryTab
import com.miviza.features.repository.view.RepositoryFragment
import com.miviza.features.startMain
import com.miviza.features.waitUntil
import com.miviza.model.program.FormContext
import com.miviza.model.program.project.ProjectContext
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.api.extension.get
import org.pritalor.flx.Flx
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.FlxVM
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The repository screen as the drawer opens it.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryFragmentTest {

    private val repositoryManager: RepositoryManager get() = get()

    @After
    fun tearDown() = resetApp()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RepositoryFragment.imageTab(): View {
        val pager = requireView().findViewById<ViewPager>(R.id.view_pager_repository_tabs)
        // single needs exactly one child to be an ImageRepositoryTab, so the pager must already
        // have built that page.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.single { it is ImageRepositoryTab }
    }

    private fun View.itemCount() = findViewById<RecyclerView>(R.id.recycler_view_repository_items).adapter!!.itemCount

    private fun View.breadcrumbs(): List<String> {
        val items = findViewById<ViewGroup>(R.id.layout_navigation_items)
        // One label per breadcrumb child, in child order. An empty list means the tab shows its
        // root.
        return (0 until items.childCount).map { items.getChildAt(it).findViewById<TextView>(R.id.text_view_code_name).text.toString() }
    }

    private fun commitName(name: String) {
        val nameEditor = ShadowDialog.getLatestDialog()
        nameEditor.findViewById<EditText>(R.id.edit_text_name).setText(name)
        // Commits whatever dialog is latest, so callers run it right after the action that opens
        // the name editor.
        nameEditor.findViewById<View>(R.id.button_commit_edit).performClick()
        idle()
    }

    /** The labels of the actions on the sheet shown last. */
    private fun actions(): List<TextView> {
        val layout = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.layout_actions)
        // Each action row is read through its button_action text view.
        return (0 until layout.childCount).map { layout.getChildAt(it).findViewById<TextView>(R.id.button_action) }
    }

    @Test
    fun theAudioTabListsTheSystemSoundsAndTakesANewFolder() {
        val fragment = startMain().open(R.id.nav_repository) as RepositoryFragment
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.view_pager_repository_tabs)
        // Page 1 is the audio tab. Idling lets the pager build that page before the search below.
        pager.currentItem = 1
        idle()
        val audioTab = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it is AudioRepositoryTab }
        val items = audioTab.findViewById<RecyclerView>(R.id.recycler_view_repository_items)
        // The audio root holds one item, the system sounds folder.
        assertEquals(1, items.adapter!!.itemCount)

        // A sound that can't be played leaves its play button as it was.
        val audio = repositoryManager.getRepositoryContext(RepositoryType.AUDIO)
        val systemFolder = audio.repository.items.single() as Folder
        audio.open(systemFolder)
        idle()
        val play = items.getChildAt(0).findViewById<ImageButton>(R.id.image_button_play)
        // Playing a sound here fails, and the button must still show the drawable built from the
        // play-arrow resource.
        play.performClick()
        assertEquals(R.drawable.ic_play_arrow_white_24dp, shadowOf(play.drawable).createdFromResId)
        // Home goes back to the root, so the new folder lands beside the system folder and the
        // count goes from 1 to 2.
        audioTab.findViewById<View>(R.id.image_button_home).performClick()
        idle()

        fragment.doAddFolder()
        val nameEditor = ShadowDialog.getLatestDialog()
        nameEditor.findViewById<EditText>(R.id.edit_text_name).setText("Bells")
        nameEditor.findViewById<View>(R.id.button_commit_edit).performClick()

        waitUntil { items.adapter!!.itemCount == 2 }
    }

    @Test
    fun homeAtTheRootStaysThereAndAFolderLeftOpenIsShownWithItsPathOnReturn() {
        val activity = startMain()
        var fragment = activity.open(R.id.nav_repository) as RepositoryFragment
        // Home is pressed at the root first. Because Trips then becomes the root's only item, home
        // is shown to have stayed at the root.
        fragment.imageTab().findViewById<View>(R.id.image_button_home).performClick()
        fragment.doAddFolder()
        commitName("Trips")
        waitUntil { fragment.imageTab().itemCount() == 1 }
        val images = repositoryManager.getRepositoryContext(RepositoryType.IMAGE)
        images.open(images.repository.items.single() as Folder)
        idle()

        // Keeps the first screen's view model so later checks can tell it apart from the one after
        // returning.
        val left = fragment.viewModel
        activity.open(R.id.nav_projects)
        // Leaving for projects and coming back gives a new RepositoryFragment, which must still
        // show Trips open, with its breadcrumb and no items.
        fragment = activity.open(R.id.nav_repository) as RepositoryFragment

        assertEquals(listOf("Trips"), fragment.imageTab().breadcrumbs())
        assertEquals(0, fragment.imageTab().itemCount())
        fragment.imageTab().findViewById<View>(R.id.image_button_home).performClick()
        idle()
        assertEquals(emptyList<String>(), fragment.imageTab().breadcrumbs())
        assertEquals(1, fragment.imageTab().itemCount())

        // Only the screen's view model now is told of a change, and once.
        val shownBefore = left.imageRepositoryObservable.value
        var updates = 0
        // updates is set back to zero after observeForever, since an observer may be handed the
        // current value at once. Only the change from adding Plans is counted.
        fragment.viewModel.imageRepositoryObservable.observeForever { updates++ }
        updates = 0
        fragment.doAddFolder()
        commitName("Plans")
        waitUntil { fragment.imageTab().itemCount() == 2 }
        assertEquals(1, updates)
        // The old view model must still hold the very same object it held before Plans was added.
        assertSame(shownBefore, left.imageRepositoryObservable.value)
    }

    @Test
    fun theSystemFolderOffersNoDeleteAndANoteNoRename() {
        val fragment = startMain().open(R.id.nav_repository) as RepositoryFragment
        val audio = repositoryManager.getRepositoryContext(RepositoryType.AUDIO)
        // The audio root's only item is the system folder, and its sheet must offer no actions.
        fragment.showItemActions(audio, repositoryManager.audioRepository.items.single())
        assertEquals(emptyList<String>(), actions().map { it.text.toString() })

        val code = repositoryManager.getRepositoryContext(RepositoryType.CODE)
        val note = Note.create(code)
        // A note is added to the code repository's target folder. Its sheet must then offer only
        // the delete action.
        repositoryManager.dispatch(AddRepositoryItem(code, note, code.targetFolderUid))
        fragment.showItemActions(code, note)
        assertEquals(listOf(fragment.getString(R.string.action_delete_note)), actions().map { it.text.toString() })
    }

    @Test
    fun aSnippetExportedWithItsActionIsImportedBackAndAFileOfNoFormIsRefused() {
        val fragment = startMain().open(R.id.nav_repository) as RepositoryFragment
        // The snippet holds one parsed form, and its callback ignores the result.
        repositoryManager.doAddCodeSnippet("Greeting", parseForms("""(println "hi")""", ProjectContext())[0], OperationCallback.void())
        fragment.showItemActions(repositoryManager.getRepositoryContext(RepositoryType.CODE), repositoryManager.codeSnippets.single())
        actions().single { it.text == fragment.getString(R.string.action_export_code_snippet_to_file) }.performClick()
        // The export is expected at exports/Greeting.flx under the external files dir, named after
        // the snippet.
        val exported = File(fragment.requireContext().getExternalFilesDir(null), "exports/Greeting.flx")

        // onActivityResult is called directly with the pick request code and the exported file's
        // URI. The name editor it opens is then committed as "Again".
        fragment.onActivityResult(RepositoryFragment.REQUEST_PICK_FLX_FILE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(exported)))
        commitName("Again")
        val again = repositoryManager.codeSnippets.single { it.name == "Again" }
        // The new snippet's form, built with a fresh FlxVM, must print back as the original
        // literal.
        val form = repositoryManager.getCodeSnippetFormModel(again).createForm(FormContext(FlxVM(Flx.ctx)))
        assertEquals("""(println "hi")""", form.toLiteral())

        val text = File(exported.parentFile, "note.txt").apply { writeText("not a form") }
        fragment.onActivityResult(RepositoryFragment.REQUEST_PICK_FLX_FILE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        idle()
        // The refusal is looked for among all visible texts in the window, with the file's path in
        // the message.
        assertTrue(visibleTexts(fragment.requireActivity().window.decorView).contains(fragment.getString(R.string.error_invalid_flx_file, text.path)))
    }

    @Test
    fun aTapOnATabSwitchesTheTab() {
        val fragment = startMain().open(R.id.nav_repository) as RepositoryFragment
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.view_pager_repository_tabs)
        // Tab 2's view; its centre in window coordinates becomes the tap point.
        val codeTab = fragment.requireView().findViewById<TabLayout>(R.id.repository_tab_layout).getTabAt(2)!!.view
        val location = IntArray(2).also { codeTab.getLocationInWindow(it) }
        val x = location[0] + codeTab.width / 2f
        val y = location[1] + codeTab.height / 2f

        // The tap goes to the window, which hands it to the view on top at that point.
        val window = fragment.requireActivity().window.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event at time 50 follows the down at 0 at the same point, so the pair is a short
        // tap on the tab.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()

        assertEquals(2, pager.currentItem)
    }
}
