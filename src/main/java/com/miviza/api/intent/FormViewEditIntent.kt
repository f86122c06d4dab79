/*
 * Base edit intent that holds, as a public property, the EditorContext it was created with.
 */
package com.miviza.api.intent

import com.miviza.api.editor.EditorContext

abstract class FormViewEditIntent(
    val editorContext: EditorContext
) : EditIntent
