/*
 * Holds comment text and always displays it prefixed with "// ", whatever flags are given.
 */
package com.miviza.model.program.component

import com.miviza.R

class CommentComponent(comment: String) : ValueComponent<String?>(
    comment
) {
    override fun getComponentName(): String =
        "Comment"

    override val componentDescription: Int
        get() = R.string.text_component_description_comment

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // String templates render a null form as "null", so a null comment shows as "// null".
        return "// $form"
    }
}
