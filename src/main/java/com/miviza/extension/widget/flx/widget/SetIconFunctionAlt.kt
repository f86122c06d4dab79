package com.miviza.extension.widget.flx.widget

/**
 * A reference to [fnSetIcon] for setting the icon of this Widget.
 */
internal val SetIconFunctionAlt = ::fnSetIcon
