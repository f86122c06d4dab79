package org.pritalor.api.util

object StringUtil {

    /**
     * True for a non-empty Java identifier: "todo_1" and "_x" pass, "1st", "to-do" and "" fail.
     */
    fun isValidIdentifier(string: String): Boolean =
        string.isNotEmpty() &&
            Character.isJavaIdentifierStart(string[0]) &&
            string.all { Character.isJavaIdentifierPart(it) }

    /**
     * A display name from a resource name: "com.miviza:raw/button_click" gives "Button Click".
     */
    fun toName(resourceName: String): String =
        resourceName.substringAfterLast('/')
            .split('_')
            .filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
