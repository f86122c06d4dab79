/*
 * Holds a keyword name stored without its leading colon; display text adds the colon, so "key"
 * shows as ":key" or as "Keyword: :key". The companion validates a candidate name against the
 * parser's symbol character rules.
 */
package com.miviza.model.program.component

import com.miviza.R
import org.pritalor.flx.core.parser.TokenChar

class KeywordComponent(value: String) : ValueComponent<String>(value) {

    override fun getComponentName(): String {
        return "Keyword"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_keyword
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return if (isLabelDisplayed) {
            "${getComponentName()}: :$form"
        } else {
            ":$form"
        }
    }

    companion object {
        /**
         * Rejects blank names and names starting with ':', since display already adds one. It then
         * requires the first char to be a symbol-begin char and every later char a symbol char;
         * "a1" passes only if both checks accept.
         */
        fun isValidName(name: String): Boolean {
            if (name.isBlank()) {
                return false
            }

            if (name[0] == ':') {
                return false
            }

            if (!TokenChar.isSymbolBeginChar(name[0])) {
                return false
            }

            for (i in 1 until name.length) {
                if (!TokenChar.isSymbolChar(name[i])) {
                    return false
                }
            }

            return true
        }
    }

}
