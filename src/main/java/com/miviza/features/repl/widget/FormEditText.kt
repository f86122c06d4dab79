/*
 * Text field that, when a keyboard connects, rewrites the editor attributes sent to it so input is
 * plain filter text without suggestions.
 */
package com.miviza.features.repl.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

class FormEditText(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val conn = super.onCreateInputConnection(outAttrs)
        // Set after the super call, which fills outAttrs from the view's own settings, so these
        // values win.
        outAttrs.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        outAttrs.privateImeOptions = "nm"

        return conn
    }
}
