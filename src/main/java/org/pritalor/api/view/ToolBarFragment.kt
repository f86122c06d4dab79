package org.pritalor.api.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.ActionMenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.customview.widget.Openable
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * A screen with its own toolbar. In onViewCreated the toolbar gets the menu of [getMenuRes], whose
 * clicks go to onOptionsItemSelected, and its navigation button sends android.R.id.home there
 * too; then [onSetupToolBar] and [onSetupOptionsMenu] run. Home navigates up with the
 * NavController (opening the drawer on a top-level screen) when [isSetupWithNavController].
 */
abstract class ToolBarFragment<B : ViewBinding> : ViewBindingFragment<B>() {

    private var lastBottomSheetDialog: ThemedBottomSheetDialog? = null

    abstract fun getToolBar(): MaterialToolbar?

    open fun getMenuRes(): Int? = null

    open fun onSetupToolBar(toolBar: Toolbar) {
    }

    /**
     * Runs after the menu is inflated and again on each [invalidateOptionsMenu].
     */
    open fun onSetupOptionsMenu(menu: Menu) {
    }

    /**
     * False for a screen shown outside the app's navigation graph.
     */
    open fun isSetupWithNavController(): Boolean = true

    /**
     * Returns true when the fragment has handled the back press itself.
     */
    open fun onBackPressed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getToolBar()?.let { toolBar ->
            getMenuRes()?.let { toolBar.inflateMenu(it) }
            toolBar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
            toolBar.setNavigationOnClickListener {
                onOptionsItemSelected(ActionMenuItem(toolBar.context, 0, android.R.id.home, 0, 0, toolBar.title))
            }
            onSetupToolBar(toolBar)
            onSetupOptionsMenu(toolBar.menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && isSetupWithNavController()) {
            val navController = NavHostFragment.findNavController(this)
            val configuration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(findOpenableLayout())
                .build()
            return NavigationUI.navigateUp(navController, configuration)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The drawer that holds this screen, if any.
     */
    private fun findOpenableLayout(): Openable? {
        var parent = view?.parent
        while (parent != null && parent !is Openable) {
            parent = parent.parent
        }
        return parent as Openable?
    }

    fun invalidateOptionsMenu() {
        getToolBar()?.let { onSetupOptionsMenu(it.menu) }
    }

    /**
     * A disabled item is also dimmed. Ids not in the menu are ignored.
     */
    fun setMenuItemEnabled(itemId: Int, enabled: Boolean) {
        getToolBar()?.menu?.findItem(itemId)?.let { item ->
            item.isEnabled = enabled
            item.icon = item.icon?.mutate()?.also { it.alpha = if (enabled) 255 else 97 }
        }
    }

    fun setMenuItemTintColor(itemId: Int, @ColorRes color: Int) {
        getToolBar()?.menu?.findItem(itemId)?.let { item ->
            item.icon = item.icon?.mutate()?.also { it.setTint(ContextCompat.getColor(requireContext(), color)) }
        }
    }

    /**
     * A disabled view is also dimmed.
     */
    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.38f
    }

    /**
     * Hides the keyboard of the focused view: in the last bottom sheet shown, else in the screen.
     */
    fun hideKeyboard() {
        val focusedView = lastBottomSheetDialog?.currentFocus ?: activity?.currentFocus ?: view ?: return
        val inputMethodManager = focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    fun navigateTo(actionId: Int, args: Bundle? = null) {
        NavHostFragment.findNavController(this).navigate(actionId, args)
    }

    /**
     * Tells why a feature is unavailable; OK navigates with [actionId], e.g. to the store.
     */
    fun showFeatureDisabledInformation(@StringRes titleId: Int, @StringRes textId: Int, actionId: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleId)
            .setMessage(textId)
            .setPositiveButton(android.R.string.ok) { _, _ -> navigateTo(actionId) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showSnackbar(message: String) {
        showSnackbar(message as CharSequence)
    }

    fun showSnackbar(message: CharSequence) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackbar(@StringRes messageResId: Int) {
        showSnackbar(getString(messageResId))
    }

    fun showSnackbar(@StringRes messageResId: Int, vararg args: String) {
        showSnackbar(getString(messageResId, *args))
    }

    /**
     * Shows [bottomSheetView] in a new bottom sheet dialog of the theme [themeId] (0: the
     * context theme's) and returns the dialog.
     */
    fun showBottomSheetDialog(
        bottomSheetView: View,
        dismissListener: DialogInterface.OnDismissListener? = null,
        themeId: Int = 0
    ): ThemedBottomSheetDialog =
        ThemedBottomSheetDialog(requireContext(), themeId).also { dialog ->
            dialog.setContentView(bottomSheetView)
            dialog.setOnDismissListener(dismissListener)
            lastBottomSheetDialog = dialog
            dialog.show()
        }
}
