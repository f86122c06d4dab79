/*
 * Drives the drawer's screens in the running app built by AppTests. Tests open a destination from
 * MainActivity, act on its views and check what changed: the views themselves, shared preferences,
 * PurchasesManager's flags or the REPL console. click and the repeated idleUntil { false } calls
 * let work posted by an action run before assertions. AppTests.reset ends each test.
 */
package com.miviza.features

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.miviza.R
import com.miviza.app.AppTests
import com.miviza.app.AppTests.get
import com.miviza.app.AppTests.idleUntil
import com.miviza.app.AppTests.open
import com.miviza.app.databinding.PurchaseCardViewBinding
import com.miviza.app.logic.PurchasesManager
import com.miviza.app.model.FlxAppStore
import com.miviza.app.model.UpdatePurchasedItemsInfo
import com.miviza.features.executor.view.RuntimeActivity
import com.miviza.features.repl.view.ReplFragment
import com.miviza.features.store.model.PurchasedItemsInfo
import com.miviza.features.store.model.StoreViewModel
import com.miviza.features.store.view.StoreFragment
import com.miviza.features.userguide.view.UserGuideFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The screens of the drawer, each doing its job in the running app.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureScreensTest {

    @After
    fun tearDown() = AppTests.reset()

    private fun click(view: View) {
        view.performClick()
        // The condition never holds, so the wait is bounded only by AppTests.idleUntil, which lets
        // the click's posted work run.
        idleUntil { false }
    }

    @Test
    fun settingsSwitchTheTheme() {
        val main = AppTests.startMain()
        val settings = main.open(R.id.nav_settings).requireView()
        // Light is the theme selected on a fresh app.
        assertEquals(R.id.radio_button_theme_light, settings.findViewById<RadioGroup>(R.id.radio_group_theme).checkedRadioButtonId)

        click(settings.findViewById<RadioButton>(R.id.radio_button_theme_dark))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice is both applied as night mode and saved under themePref.
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(main).getString("themePref", null))
    }

    private fun storeCards(): List<PurchaseCardViewBinding> {
        val store = AppTests.startMain().open(R.id.nav_store) as StoreFragment
        val recyclerView = store.binding.storeRecyclerView
        // The store always shows three purchasable items.
        assertEquals(3, recyclerView.adapter!!.itemCount)
        return (0 until 3).map { position ->
            recyclerView.scrollToPosition(position)
            // RecyclerView binds only visible rows, so each position is scrolled to and awaited
            // before its holder is read.
            idleUntil { recyclerView.findViewHolderForAdapterPosition(position) != null }
            PurchaseCardViewBinding.bind(recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        }
    }

    @Test
    fun storeListsItsItemsUnpaidWhenNoStoreAnswers() {
        val cards = storeCards()
        assertEquals(listOf("Remove ads", "Applet shortcuts", "Project export and import"), cards.map { it.nameTextView.text.toString() })
        for (card in cards) {
            assertEquals("Not purchased", card.purchaseStateTextView.text.toString())
            assertEquals("N/A", card.priceTextView.text.toString())
            // With no store answering, prices stay "N/A" and every buy button is disabled.
            assertFalse(card.buyButton.isEnabled)
        }

        val purchasesManager = get<PurchasesManager>()
        // All three features stay locked, matching the cards.
        assertFalse(purchasesManager.isProjectImportEnabled)
        assertFalse(purchasesManager.isProjectExportEnabled())
        assertFalse(purchasesManager.isAddingAppletShortcutsEnabled())
    }

    @Test
    fun aStoredPurchaseOpensItsFeaturesOnly() {
        val main = AppTests.startMainController()
        val store = main.get().open(R.id.nav_store) as StoreFragment
        // The app is left and opened again twice; the store still takes each change once.
        repeat(2) { main.pause().stop().restart().start().resume() }
        var updates = 0
        // LiveData's observeForever delivers the current value at once, so the count is reset
        // after registering.
        store.getViewModel<StoreViewModel>().purchaseItems.observeForever { updates++ }
        updates = 0
        val purchasesManager = get<PurchasesManager>()
        // Only project import and export is marked purchased in the dispatched info.
        get<FlxAppStore>().dispatch(UpdatePurchasedItemsInfo(PurchasedItemsInfo(projectImportAndExportEnabled = true)))
        idleUntil { purchasesManager.isProjectImportEnabled }
        idleUntil { false }
        // One update after two restarts shows the restarted store did not add duplicate observers.
        assertEquals(1, updates)

        assertTrue(purchasesManager.isProjectExportEnabled())
        assertFalse(purchasesManager.isAddingAppletShortcutsEnabled())
        val cards = storeCards()
        // Card 2 is the import and export item, which is now purchased; card 1, shortcuts, stays
        // unpaid.
        assertEquals("Purchased", cards[2].purchaseStateTextView.text.toString())
        assertEquals(View.GONE, cards[2].buyButton.visibility)
        assertEquals("Not purchased", cards[1].purchaseStateTextView.text.toString())
    }

    @Test
    fun userGuidePagesThroughItsPages() {
        val userGuide = AppTests.startMain().open(R.id.nav_user_guide) as UserGuideFragment
        with(userGuide.binding) {
            assertEquals("1/2", textViewPageNumber.text.toString())
            // On the first page, moving back is disabled.
            assertFalse(buttonPreviousPage.isEnabled)

            click(buttonNextPage)
            assertEquals("2/2", textViewPageNumber.text.toString())
            assertEquals("Overview", textViewPageTitle.text.toString())
            // On the last page, moving forward or to the end is disabled, and moving to the first
            // page is enabled.
            assertFalse(buttonNextPage.isEnabled)
            assertFalse(buttonLastPage.isEnabled)
            assertTrue(buttonFirstPage.isEnabled)

            click(buttonFirstPage)
            assertEquals("1/2", textViewPageNumber.text.toString())
        }
    }

    private fun ReplFragment.enter(line: String): String {
        // IME_ACTION_DONE submits the line; the whole console is returned, so tests check its end.
        binding.editTextReplInput.setText(line)
        binding.editTextReplInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return binding.textViewReplConsole.text.toString()
    }

    @Test
    fun replEvaluatesALineInTheScopeOfTheLinesBefore() {
        val repl = AppTests.startMain().open(R.id.nav_repl) as ReplFragment
        repl.enter("(val x 20)")

        // The console echoes "> " and the line, then the result; x comes from the line entered
        // before.
        assertTrue(repl.enter("(+ x 22)").endsWith("> (+ x 22)\n42\n"))
        // Submitting clears the input field.
        assertEquals("", repl.binding.editTextReplInput.text.toString())
        repl.enter("(return 5)")
        // A line that returned still leaves the REPL evaluating later lines normally.
        assertTrue(repl.enter("(do 1 2)").endsWith("> (do 1 2)\n2\n"))
    }

    @Test
    fun replShowsPrintsAndErrors() {
        val repl = AppTests.startMain().open(R.id.nav_repl) as ReplFragment

        // A print shows its text before the call's nil result.
        assertTrue(repl.enter("(println \"hi\")").endsWith("> (println \"hi\")\nhi\nnil\n"))
        // An incomplete form and an unknown name both show an error line with the error marker
        // right after the echo.
        assertTrue(repl.enter("(+ 1").substringAfterLast("> (+ 1\n").startsWith("\u21e8 Error: "))
        assertTrue(repl.enter("undefinedName").substringAfterLast("> undefinedName\n").startsWith("\u21e8 Error: "))
    }

    @Test
    fun replShowsAnErrorRaisedInsideABody() {
        val repl = AppTests.startMain().open(R.id.nav_repl) as ReplFragment

        val console = repl.enter("(eval (code (/ 1 0)))")
        // An error raised inside evaluated code is reported with its own message, not swallowed by
        // eval.
        assertTrue(console.endsWith("> (eval (code (/ 1 0)))\n\u21e8 Error: Divided by zero.\n"))
        val spans = repl.binding.textViewReplConsole.text as Spanned
        // The error line carries exactly one ForegroundColorSpan from its marker to the end of the
        // console.
        val error = spans.getSpans(console.lastIndexOf('\u21e8'), console.length, ForegroundColorSpan::class.java).single()
        assertEquals(repl.requireContext().getColor(R.color.repl_error), error.foregroundColor)
    }

    @Test
    fun replReachesTheActivityAndTheGlobalCtxAfterAProgramRun() {
        val main = AppTests.startMain()
        val repl = main.open(R.id.nav_repl) as ReplFragment
        // copyToClipboard returns its argument as a string, printed in quotes.
        assertTrue(repl.enter("(copyToClipboard 12)").endsWith("> (copyToClipboard 12)\n\"12\"\n"))

        createProgram(projectInfo(3101L, "Run"), "(print 1)")
        // A saved project is run in a RuntimeActivity taken through its whole lifecycle;
        // afterwards the REPL must still define and call functions.
        Robolectric.buildActivity(RuntimeActivity::class.java, Intent().putExtra("key-project-id", 3101L)).setup().pause().stop().destroy()
        repl.enter("(fun g2 [] 8)")
        assertTrue(repl.enter("(g2)").endsWith("> (g2)\n8\n"))
    }

    @Test
    fun aRecreatedActivityKeepsTheReplsDefinitionsAndTheAndroidFunctionsReachIt() {
        val main = AppTests.startMainController()
        val before = main.get().open(R.id.nav_repl) as ReplFragment
        // counter goes from 41 to 42 before the recreate.
        before.enter("(var counter 41)")
        before.enter("(increase counter)")
        before.enter("(fun keep [] :kept)")

        main.recreate()
        idleUntil { false }
        // After recreate the old fragment belongs to the destroyed activity, so the REPL fragment
        // is found anew as the primary navigation fragment.
        val repl = main.get().supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as ReplFragment
        // 43 shows the counter's value survived the recreate.
        assertTrue(repl.enter("(increase counter)").endsWith("> (increase counter)\n43\n"))
        assertTrue(repl.enter("(keep)").endsWith("> (keep)\n:kept\n"))
        repl.enter("(snackbar \"hi\")")
        idleUntil { false }
        // The snackbar's text has to appear in the recreated activity's window.
        assertTrue(AppTests.visibleTexts(main.get().window.decorView).contains("hi"))
    }
}
