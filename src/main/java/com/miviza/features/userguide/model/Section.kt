/*
 * Base for guide content blocks; every section gets margins defaulting to Margins(8, 0, 8, 0).
 */
package com.miviza.features.userguide.model

import com.miviza.extension.widget.flx.type.Margins

abstract class Section(
    val margins: Margins = Margins(8, 0, 8, 0)
)
