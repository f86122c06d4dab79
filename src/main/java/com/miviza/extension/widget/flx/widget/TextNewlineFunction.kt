package com.miviza.extension.widget.flx.widget

/**
 * A reference to [fnTextNewline] for adding a newline to a text.
 */
internal val TextNewlineFunction = ::fnTextNewline
