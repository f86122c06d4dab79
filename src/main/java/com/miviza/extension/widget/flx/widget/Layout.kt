/*
 * A Widget subtype with no members of its own. Its companion holds the option key "vertical" and
 * default Margins of 8 in all four slots.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.extension.widget.flx.type.Margins

interface Layout : Widget {

    companion object {
        const val OPTION_VERTICAL = "vertical"

        val defaultMargins = Margins(8, 8, 8, 8)
    }
}
