/*
 * String helpers that validate or build identifiers, take the last path component and lowercase a
 * prefix.
 */
package org.pritalor.api.extension

import org.pritalor.api.util.StringUtil

inline val String.isValidIdentifier: Boolean
    get() = StringUtil.isValidIdentifier(this)

/**
 * Whitespace always becomes '_', even in first place, and other characters are kept only if they
 * can start an identifier in first place or continue one later, so "3 ab-c" becomes "_abc".
 */
inline fun String.createIdentifier(): String {
    val builder = StringBuilder()

    for (c in this) {
        if (c.isWhitespace()) {
            // White spaces are replaced with underscores
            builder.append('_')
        } else if (Character.isJavaIdentifierStart(c) && builder.isEmpty()) {
            builder.append(c)
        } else if (Character.isJavaIdentifierPart(c) && builder.isNotEmpty()) {
            builder.append(c)
        } else {
            // Other characters are ignored
        }
    }

    return builder.toString()
}

inline val String.lastFilepathComponent: String
    get() = substringAfterLast('/', this)

/**
 * Only the first n characters are lowercased, so n of zero or less leaves the string unchanged.
 */
fun String.lowerCase(n: Int): String {

    val buffer = StringBuilder()
    var counter = 0

    for (c in this) {
        if (counter < n) {
            buffer.append(c.toLowerCase())
        } else {
            buffer.append(c)
        }
        counter++
    }
    return buffer.toString()
}
