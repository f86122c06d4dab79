/*
 * Loads the app's resources under Robolectric and checks that each has the type the code using it
 * expects. The expand icons must be Animatable, and the layer lists must hold layers of given
 * drawable classes under given ids. The raw sounds must start with an MPEG frame header and open
 * in MediaPlayer, the outline_ icons must have a fixed count and a distinct centre colour each,
 * and the menus must list given item ids in order. Every test reads through the one themed context
 * and the drawable and layerId helpers.
 */
package com.miviza

import android.app.Application
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.media.MediaPlayer
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The resources are of the kind their users cast them to, find them by, or play them with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceKindsTest {

    /**
     * The MaterialComponents theme lets theme attributes in the drawables resolve, and the
     * BottomSheetDialog below needs such a theme to inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        R.style.Theme_MaterialComponents_DayNight_NoActionBar
    )

    /**
     * Passes the context's theme so that attribute references inside drawables resolve; the result
     * is nullable, so a missing drawable fails at the cast that follows.
     */
    private fun drawable(id: Int) = ResourcesCompat.getDrawable(context.resources, id, context.theme)

    /**
     * Looks a layer id up by its name at run time; getIdentifier gives 0 when no id of that name
     * exists in the package.
     */
    private fun layerId(name: String) = context.resources.getIdentifier(name, "id", context.packageName)

    @Test
    fun expandIconsSetOnAButtonAreAnimatable() {
        // A real ImageButton is used so that the drawable comes out the way setImageResource loads
        // it for a widget.
        val button = ImageButton(context)
        for (id in listOf(R.drawable.ic_expand_less, R.drawable.ic_expand_more)) {
            // If the drawable is not animatable, the cast below throws ClassCastException, and
            // that exception is the test's failure.
            button.setImageResource(id)
            (button.drawable as Animatable).start()
        }
    }

    @Test
    fun layerListsHoldTheLayersTheWidgetsCast() {
        // Each cast to LayerDrawable throws if the resource is a different kind of drawable, so
        // the kind is checked before any layer is looked up.
        val widget = drawable(R.drawable.bg_flx_widget) as LayerDrawable
        assertTrue(widget.findDrawableByLayerId(layerId("widget_drawable")) is GradientDrawable)

        val spinner = drawable(R.drawable.bg_flx_spinner_item) as LayerDrawable
        assertTrue(spinner.findDrawableByLayerId(layerId("flx_spinner_drawable_background")) is GradientDrawable)
        // The caret layer must be a VectorDrawable and the background layer a GradientDrawable,
        // because both are looked up by id and cast that way.
        assertTrue(spinner.findDrawableByLayerId(layerId("flx_spinner_drawable_caret")) is VectorDrawable)

        // The runtime sheet hands its container's background to the BottomSheet widget.
        val dialog = BottomSheetDialog(context, R.style.RuntimeBottomSheetDialog)
        dialog.setContentView(View(context))
        // The sheet's container is looked up only after show, and the !! fails the test if the
        // dialog has no design_bottom_sheet view.
        dialog.show()
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!.background as LayerDrawable
        assertTrue(sheet.findDrawableByLayerId(layerId("widget_drawable")) is GradientDrawable)
    }

    @Test
    fun soundsAreMp3DataThatMediaPlayerOpens() {
        // Every data source reports a 400 ms duration with no preparation delay, so that
        // MediaPlayer.create can prepare each raw resource under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        val sounds = listOf(
            R.raw.bong, R.raw.button_click, R.raw.commit, R.raw.confirmed, R.raw.error,
            R.raw.login, R.raw.pen_click, R.raw.selected, R.raw.selection, R.raw.undo
        )
        for (id in sounds) {
            // Reads just the first two bytes, and use closes the stream even if the read throws.
            val head = context.resources.openRawResource(id).use { it.readNBytes(2) }
            // An MPEG audio frame starts with 11 set sync bits.
            assertTrue(head[0] == 0xFF.toByte() && head[1].toInt() and 0xE0 == 0xE0)
            // MediaPlayer.create gives null when it can't prepare the data, so a sound that won't
            // open fails here.
            assertNotNull(MediaPlayer.create(context, id))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun iconTableDrawablesLoadAndDifferInColour() {
        // Reflection over R.drawable's fields yields every drawable name, and the filter keeps the
        // outline_ icon set.
        val names = R.drawable::class.java.fields.map { it.name }.filter { it.startsWith("outline_") }
        // Pins the count, so adding or removing an icon fails this assertion until the number is
        // changed.
        assertEquals(1759, names.size)
        val colours = names.map { name ->
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            // The cast fails for any icon that is not a bitmap; the native graphics mode makes
            // getPixel return real decoded pixels.
            val bitmap = (drawable(id) as BitmapDrawable).bitmap
            bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        }
        // A shared colour shrinks the set: 1759 names whose centre colours include one repeat give
        // a set of 1758, which fails.
        assertEquals(names.size, colours.toSet().size)
        assertTrue(drawable(R.mipmap.ic_shortcut) is BitmapDrawable)
    }

    @Test
    fun menusHoldTheItemsTheFragmentsHandle() {
        // Each menu maps to its item ids in the exact order in which they must be inflated.
        val expected = mapOf(
            R.menu.editor_fragment_menu to listOf(
                R.id.action_undo, R.id.action_redo, R.id.action_validate, R.id.action_run,
                R.id.action_save, R.id.action_view_log
            ),
            R.menu.program_screen_fragment_menu to listOf(
                R.id.action_start_execution, R.id.action_pause_execution,
                R.id.action_stop_execution, R.id.action_restart_execution
            ),
            R.menu.executor_fragment_menu to listOf(
                R.id.action_start_execution, R.id.action_pause_execution,
                R.id.action_stop_execution, R.id.action_restart_execution, R.id.action_clear_console
            ),
            R.menu.projects_fragment_menu to listOf(R.id.action_sort_alpha, R.id.action_sort_by_datetime)
        )
        // A PopupMenu anchored to a throwaway view inflates the menu resource without needing an
        // activity.
        fun menuOf(menuId: Int): Menu = PopupMenu(context, View(context)).apply { inflate(menuId) }.menu
        for ((menuId, itemIds) in expected) {
            val menu = menuOf(menuId)
            // Compares ordered lists, so a reordered, missing or extra item fails.
            assertEquals(itemIds, (0 until menu.size()).map { menu.getItem(it).itemId })
            // title!! throws for an item with no title, and an empty title fails the check.
            assertTrue((0 until menu.size()).all { menu.getItem(it).title!!.isNotEmpty() })
        }
        // The editor tints the validate item's icon by the validation result.
        assertNotNull(menuOf(R.menu.editor_fragment_menu).findItem(R.id.action_validate).icon)
    }
}
