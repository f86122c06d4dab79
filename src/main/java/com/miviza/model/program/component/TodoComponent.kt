package com.miviza.model.program.component

import com.miviza.R
import com.miviza.features.repository.flx.Todo

class TodoComponent : ValueComponent<Todo>(Todo()) {

    override fun getComponentName(): String =
        "Todo"

    override val componentDescription: Int
        get() = R.string.text_component_description_todo

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String = getComponentName()
}
