package com.miviza.extension.widget.flx.widget

/**
 * A reference to [fnSetChecked] for setting the checked state of a check box or switch.
 */
internal val SetCheckedFunction = ::fnSetChecked
