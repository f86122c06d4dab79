/*
 * Builds an action sheet in show(). It inflates the layout and adds an optional title. Then it
 * lets the subclass add buttons through action() inside createActions(). Only after that does it
 * open the dialog through the fragment.
 */
package org.pritalor.api.view

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.miviza.R
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.extension.px

/**
 * A bottom sheet listing the actions that [createActions] adds, under [getTitle] if there is one.
 * Tapping an action runs it and then dismisses the sheet; the callback hears every dismissal.
 */
abstract class ActionsBottomSheet(
    toolBarFragment: ToolBarFragment<*>,
    private val callback: BottomSheetCallback
) : AbstractBottomSheet<ToolBarFragment<*>>(toolBarFragment) {

    private lateinit var dialog: Dialog

    private lateinit var layoutActions: LinearLayout

    abstract fun createActions()

    open fun getTitle(): String? = null

    /**
     * Meant for createActions only: layoutActions is assigned in show just before it runs, and an
     * earlier call throws UninitializedPropertyAccessException.
     */
    fun action(@DrawableRes icon: Int, @StringRes textId: Int, onClick: () -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.action_button, layoutActions, false)
        view.findViewById<MaterialButton>(R.id.button_action).apply {
            setIconResource(icon)
            setText(textId)
            setOnClickListener {
                onClick()
                // dialog is assigned only after createActions returns, but taps arrive once the
                // sheet is shown, so it is set by then.
                dialog.dismiss()
            }
        }
        layoutActions.addView(view)
    }

    fun show() {
        val view = activity.layoutInflater.inflate(R.layout.bottom_sheet_actions, null)
        layoutActions = view.findViewById(R.id.layout_actions)

        // Added before createActions, so the title sits above every action.
        getTitle()?.let { title ->
            layoutActions.addView(TextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_MaterialComponents_Subtitle1)
                text = title
                setPadding(16.px, 16.px, 16.px, 8.px)
            })
        }

        createActions()

        // showBottomSheetDialog shows the dialog before returning it, so the sheet is already on
        // screen when dialog is assigned.
        dialog = fragment.showBottomSheetDialog(view, { callback.onDismissed() })
    }
}
