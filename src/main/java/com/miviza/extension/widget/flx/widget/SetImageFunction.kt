package com.miviza.extension.widget.flx.widget

/**
 * A reference to [fnSetImage] for setting an image.
 */
internal val SetImageFunction = ::fnSetImage
