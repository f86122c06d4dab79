/*
 * Holds one program line for a row, or null when none.
 */
package com.miviza.features.editor.widget

import com.miviza.model.program.LineModel

data class LineItem(val lineModel: LineModel? = null)
