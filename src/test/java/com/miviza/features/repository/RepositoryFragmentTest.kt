package com.miviza.features.repository

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.miviza.R
import com.miviza.app.AppTests.open
import com.miviza.features.resetApp
import com.miviza.features.repository.view.AudioRepositoryTab
import com.miviza.features.repository.view.RepositoryFragment
import com.miviza.features.startMain
import com.miviza.features.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The repository screen as the drawer opens it.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryFragmentTest {

    @After
    fun tearDown() = resetApp()

    @Test
    fun theAudioTabListsTheSystemSoundsAndTakesANewFolder() {
        val fragment = startMain().open(R.id.nav_repository) as RepositoryFragment
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.view_pager_repository_tabs)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val audioTab = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it is AudioRepositoryTab }
        val items = audioTab.findViewById<RecyclerView>(R.id.recycler_view_repository_items)
        assertEquals(1, items.adapter!!.itemCount)

        fragment.doAddFolder()
        val nameEditor = ShadowDialog.getLatestDialog()
        nameEditor.findViewById<EditText>(R.id.edit_text_name).setText("Bells")
        nameEditor.findViewById<View>(R.id.button_commit_edit).performClick()

        waitUntil { items.adapter!!.itemCount == 2 }
    }
}
