/*
 * Declares compile-time string constants that name Android-related values shared across the
 * extension. As const val, each one is inlined wherever it is used, so changing a string only
 * reaches other modules once they are recompiled. The values are mostly the camelCase form of the
 * constant name, and the blank lines group the constants roughly by first letter.
 */
package com.miviza.extension.android.flx

const val NAME_ACTION = "action"
const val NAME_ACTIVITY = "activity"
const val NAME_ACTIVITY_CLASS = "activityClass"
const val NAME_AUTHORITY = "authority"
const val NAME_BACKGROUND_COLOR = "backgroundColor"
const val NAME_BUNDLE = "bundle"

const val NAME_DIRECTORY = "directory"
const val NAME_DIRECTORY_PATH = "directoryPath"

const val NAME_EVENT = "event"
const val NAME_FILE = "file"
const val NAME_FILE_NAME = "fileName"
const val NAME_FILE_PATH = "filepath"
const val NAME_FILE_URI = "fileUri"
const val NAME_FRAGMENT = "fragment"
const val NAME_HTTP_RESULT = "httpResult"
const val NAME_INTENT = "intent"

const val NAME_PARENT = "parent"

const val NAME_QUERY = "query"

const val NAME_REQUEST = "request"
const val NAME_REQUEST_CODE = "requestCode"
const val NAME_RESOURCE = "resource"
const val NAME_SCHEME = "scheme"
const val NAME_SEGMENT = "segment"

const val NAME_TEXT_COLOR = "textColor"
const val NAME_TYPE = "type"

const val NAME_URI = "uri"
const val NAME_URI_BUILDER = "uriBuilder"
