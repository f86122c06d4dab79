/*
 * Builds the user guide's cover page as an extension on UserGuide: a page with no title whose
 * centered content is one logo figure, requested at 240 by 240 with an empty caption.
 */
package com.miviza.features.userguide.model.pages

import com.miviza.R
import com.miviza.features.userguide.model.Page
import com.miviza.features.userguide.model.UserGuide

fun UserGuide.pageCover(): Page = page {

    noTitle {}

    center {

        figure {
            drawable { R.drawable.img_quickstart_guide_logo }
            caption { "" }
            preferredWidth { 240 }
            preferredHeight { 240 }
        }

    }

}
