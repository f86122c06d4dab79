/*
 * Scheme name constants for content and file URIs.
 */
package org.pritalor.api.util

const val SCHEME_CONTENT =  "content"
const val SCHEME_FILE =     "file"
