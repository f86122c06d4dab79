/*
 * Fills the confirmation layout's title, message and two buttons, then shows it through the
 * fragment's bottom sheet dialog. Both buttons go through onButtonClicked, which reports to the
 * listener with the dialog and then closes it.
 */
package org.pritalor.api.view

import android.app.Dialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.miviza.R

/**
 * Asks for a confirmation. Each button tells [listener] BUTTON_POSITIVE or BUTTON_NEGATIVE and
 * then dismisses the sheet; dismissing it otherwise tells nothing. [messageId] is the message text
 * itself.
 */
class ConfirmationBottomSheet(
    component: ToolBarFragment<*>,
    @StringRes private val titleId: Int,
    private val messageId: String,
    @StringRes private val negativeButtonTextId: Int,
    @StringRes private val positiveButtonTextId: Int,
    private val listener: DialogInterface.OnClickListener
) : AbstractBottomSheet<ToolBarFragment<*>>(component) {

    /**
     * Assigned at the end of show; the buttons cannot be tapped before that.
     */
    private lateinit var dialog: Dialog

    fun show() {
        val view = activity.layoutInflater.inflate(R.layout.bottom_sheet_confirmation, null)

        view.findViewById<TextView>(R.id.text_view_confirmation_title).setText(titleId)
        // messageId already holds the text, so it is assigned directly rather than resolved
        // through setText(resId).
        view.findViewById<TextView>(R.id.text_view_confirmation_message).text = messageId

        view.findViewById<Button>(R.id.button_negative).apply {
            setText(negativeButtonTextId)
            setOnClickListener { onButtonClicked(DialogInterface.BUTTON_NEGATIVE) }
        }
        view.findViewById<Button>(R.id.button_positive).apply {
            setText(positiveButtonTextId)
            setOnClickListener { onButtonClicked(DialogInterface.BUTTON_POSITIVE) }
        }

        dialog = fragment.showBottomSheetDialog(view)
    }

    private fun onButtonClicked(which: Int) {
        // The listener runs while the dialog is still showing; the dismiss comes after it returns.
        listener.onClick(dialog, which)
        dialog.dismiss()
    }
}
