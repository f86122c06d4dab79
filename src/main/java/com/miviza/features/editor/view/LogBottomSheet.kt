/*
 * Shows the logger's output in a bottom sheet dialog and keeps it live while open. show builds the
 * dialog through onCreate, registers the sheet as a logger observer, replays the stored entries,
 * then scrolls to the end. Later entries reach onLogEntry and are appended the same way. Each
 * entry becomes one colored line of text, and closing the sheet unregisters the observer.
 */
package com.miviza.features.editor.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.miviza.R
import com.miviza.app.databinding.BottomSheetLogBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.pritalor.api.view.AbstractBottomSheet
import org.pritalor.flx.Flx
import org.pritalor.flx.core.logger.LogEntry
import org.pritalor.flx.core.logger.Logger
import org.pritalor.flx.core.logger.LoggerObserver

class LogBottomSheet(val editorFragment: EditorFragment)
    : AbstractBottomSheet<EditorFragment>(editorFragment), LoggerObserver {
    private lateinit var clearButton: ImageButton
    private lateinit var closeButton: ImageButton
    private lateinit var copyButton: ImageButton
    private lateinit var dateFormatter: SimpleDateFormat
    private lateinit var dialog: Dialog
    private lateinit var logger: Logger
    private lateinit var logTextView: TextView
    private lateinit var scrollView: NestedScrollView

    fun onCreate() {
        // Must be set before any entry is formatted, since displayLogEntry uses it for both
        // replayed and live entries.
        dateFormatter = SimpleDateFormat(PATTERN_TIME_STAMP_FORMAT)

        val bottomSheetLayoutView = BottomSheetLogBinding.inflate(activity.layoutInflater)
        val bottomSheetView = bottomSheetLayoutView.root
        dialog = editorFragment.showBottomSheetDialog(bottomSheetView, null)

        dialog.setOnDismissListener {
            editorFragment.switchValidationModeOff()
        }

        closeButton = bottomSheetLayoutView.buttonClose
        copyButton = bottomSheetLayoutView.buttonCopyToClipboard
        clearButton = bottomSheetLayoutView.buttonClearLog
        logTextView = bottomSheetLayoutView.textViewLog
        scrollView = bottomSheetLayoutView.scrollViewLog

        closeButton.setOnClickListener { dismiss() }
        copyButton.setOnClickListener { copyResultToClipboard() }
        clearButton.setOnClickListener { doClearLog() }

        logger = Flx.logger
        // Registered before show replays the stored entries, so entries logged from here on also
        // arrive through onLogEntry.
        logger.addObserver(this)

        // Replaces the dismiss listener set above; unregisters this from the logger on any dismiss
        dialog.setOnDismissListener {
            logger.removeObserver(this)
        }
    }

    private fun copyResultToClipboard() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the whole displayed text, including level tags and timestamps, as plain text.
        val clip = ClipData.newPlainText("Execution result", logTextView.text)
        clipboard.setPrimaryClip(clip)

        fragment.showSnackbar("Console content copied to clipboard.")
    }

    private fun dismiss() {
        logger.removeObserver(this)
        dialog.dismiss()
    }

    fun show() {
        onCreate()
        logger.entries.forEach {
            displayLogEntry(it)
        }
        scrollToBottom()
    }

    private fun displayLogEntry(entry: LogEntry) {
        // Each entry becomes one line; for example, a timestamp 250 ms after 14:03:07 prints as
        // 14:03:07.250 between the level tag and the message.
        appendText("[${entry.logLevel.tag}] ${dateFormatter.format(Date(entry.timeStamp))} : ${entry.message}\n")
        scrollToBottom()
    }

    private fun doClearLog(): Boolean {
        logger.clearLog()
        // Clears both the logger's stored entries and the shown text, so a later show has nothing
        // to replay.
        logTextView.text = ""
        return true
    }

    private fun appendText(string: String, color: Int = R.color.secondaryLightColor) {
        // Makes the text view visible on the first append if the layout hid it.
        if (logTextView.visibility == View.GONE) {
            logTextView.visibility = View.VISIBLE
        }

        val builder = SpannableStringBuilder()
        val text = SpannableString(string)

        // The span covers exactly this piece, so each appended entry keeps its own color.
        text.setSpan(ForegroundColorSpan(getColor(color)), 0,
                text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        logTextView.append(builder.append(text))
    }

    private fun scrollToBottom() {
        // Deferred with post so the scroll runs after the appended text is in the view and uses
        // its updated bottom.
        scrollView.post {
            scrollView.smoothScrollTo(0, logTextView.bottom)
        }
    }

    override fun onLogEntry(entry: LogEntry) {
        displayLogEntry(entry)
    }

    companion object {
        const val PATTERN_TIME_STAMP_FORMAT = "HH:mm:ss.SSS"
    }
}
