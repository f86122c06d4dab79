/*
 * Holds a JSON string that is shown unchanged, prefixed with "Json: " when labelled; the companion
 * check tests text before a component is built from it.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.google.gson.JsonParser

class JsonComponent(value: String) : ValueComponent<String>(value) {

    override fun getComponentName(): String {
        return "Json"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_json
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return if (isLabelDisplayed) {
            "${getComponentName()}: $form"
        } else {
            "$form"
        }
    }

    companion object {
        /**
         * Returns true when Gson parses the text without throwing; any exception, including a
         * malformed-JSON error, gives false.
         */
        fun isValidJson(jsonString: String): Boolean {
            return try {
                JsonParser.parseString(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
