package com.miviza.api.util

/**
 * Characters that no file name may hold on the file systems the app writes to.
 */
private const val INVALID_FILE_NAME_CHARS = "/\\:*?\"<>|"

/**
 * True when [name] can name a file: not blank, not "." or "..", and without path separators,
 * control characters or the characters of [INVALID_FILE_NAME_CHARS].
 */
fun isValidFileName(name: String): Boolean =
    name.isNotBlank() && name != "." && name != ".." &&
        name.none { it in INVALID_FILE_NAME_CHARS || it.isISOControl() }

/**
 * Makes a file name of this text: the characters a file name can't hold and the white space
 * become underscores, and leading and trailing dots and spaces are dropped. "My snippet: v2" gives
 * "My_snippet__v2"; a text with nothing left gives "_".
 */
fun String.toFileName(): String {
    val name = trim(' ', '.').map {
        if (it in INVALID_FILE_NAME_CHARS || it.isISOControl() || it.isWhitespace()) '_' else it
    }.joinToString("")
    return name.ifEmpty { "_" }
}
