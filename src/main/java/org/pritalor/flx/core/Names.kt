/*
 * Collects the string constants that other code in this module refers to by name instead of
 * repeating the literals. Each entry is an internal const val, so it is visible only inside this
 * module and its value is copied into every use when compiling. Changing a value therefore means
 * recompiling its users, and renaming a constant breaks them. Not every value is a plain word:
 * some contain a colon, a trailing asterisk or question mark, or angle brackets, and those
 * characters are part of the string that users compare or print.
 */
package org.pritalor.flx.core

/**
 * Constants are kept in ASCII order of their Kotlin names, not of their values, so FORMAT_ARGS
 * comes before FORMS, which comes before FORM_1.
 */
internal const val NAME_ALPHA = "alpha"
/**
 * The angle brackets belong to the value, as in NAME_UNDEFINED, so a comparison with the bare word
 * anonymous does not match.
 */
internal const val NAME_ANONYMOUS = "<anonymous>"
internal const val NAME_ANY = "any"
internal const val NAME_ARGS = "args"
internal const val NAME_ARGUMENT = "argument"
internal const val NAME_ARRAY = "array"
/**
 * This value and the optional one below differ only by the trailing question mark, so a lookup
 * using one never matches the other.
 */
internal const val NAME_ASSIGN_VALUE = "=:value"
internal const val NAME_ASSIGN_VALUE_OPTIONAL = "=:value?"
internal const val NAME_AUDIO_URI = "audioUri"
internal const val NAME_BASE = "base"
internal const val NAME_BINDINGS = "bindings"
internal const val NAME_BLUE = "blue"
internal const val NAME_BODY = "body"
internal const val NAME_CALCULATOR = "calculator"
internal const val NAME_CALLBACK = "callback"
internal const val NAME_CASE = "case"
internal const val NAME_CLASS = "class"
internal const val NAME_CLASS_NAME = "className"
internal const val NAME_CODE = "code"
internal const val NAME_COLLECTION = "collection"
internal const val NAME_COLOR = "color"
internal const val NAME_CONDITION = "condition"
internal const val NAME_DATE = "date"
internal const val NAME_DIGIT = "digit"
internal const val NAME_DIVIDER = "divider"
/**
 * Like =:value and name:name, this value contains a colon, and any code matching it must include
 * the colon.
 */
internal const val NAME_DO_FORM = "do:form"
internal const val NAME_E = "e"
internal const val NAME_ELSE = "else"
internal const val NAME_END = "end"
internal const val NAME_FALLBACK = "fallback"
internal const val NAME_FALSE = "false"
internal const val NAME_FALSE_BRANCH = "falseBranch"
internal const val NAME_FORM = "form"
/**
 * This value ends in an asterisk, but there is no plain formatArg constant here. By contrast,
 * form, int, number, sequence, value and variable each have both a plain constant and a starred
 * one.
 */
internal const val NAME_FORMAT_ARGS = "formatArg*"
internal const val NAME_FORMS = "form*"
internal const val NAME_FORM_1 = "form1"
internal const val NAME_FORM_2 = "form2"
internal const val NAME_FUNCTION = "function"
internal const val NAME_GREEN = "green"
internal const val NAME_I = "i"
internal const val NAME_INDEX = "index"
internal const val NAME_INDEX_VAR = "indexVar"
internal const val NAME_INITIAL_DELAY = "initialDelay"
internal const val NAME_INSTANCE = "instance"
internal const val NAME_INT = "int"
internal const val NAME_INTEGER = "integer"
internal const val NAME_INTS = "int*"
internal const val NAME_IS_CASE_IGNORED = "isCaseIgnored"
internal const val NAME_ITEM = "item"
internal const val NAME_ITEMS = "items"
internal const val NAME_ITEM_WIDGET_FACTORY = "itemWidgetFactory"
internal const val NAME_JSON = "json"
internal const val NAME_JSON_PRIMITIVE = "jsonPrimitive"
internal const val NAME_KEY = "key"
internal const val NAME_LIMIT = "limit"
internal const val NAME_LIST = "list"
internal const val NAME_LITERAL = "literal"
internal const val NAME_MACRO = "macro"
internal const val NAME_MAP = "map"
internal const val NAME_MESSAGE = "message"
internal const val NAME_METHOD = "method"
internal const val NAME_MILLISECONDS = "milliseconds"
internal const val NAME_N = "n"
internal const val NAME_NAME = "name"
internal const val NAME_NAME_NAME = "name:name"
internal const val NAME_NEW_CHAR = "newChar"
/**
 * nil and null are two distinct strings, so an equality check against one rejects the other.
 */
internal const val NAME_NIL = "nil"
internal const val NAME_NULL = "null"
internal const val NAME_NUMBER = "number"
internal const val NAME_NUMBERS = "number*"
internal const val NAME_OBJECT = "object"
internal const val NAME_OBJECT_NAME = "objectName"
internal const val NAME_OBSERVABLE = "observable"
internal const val NAME_OBSERVER_CALLBACK = "observerCallback"
internal const val NAME_OLD_CHAR = "oldChar"
internal const val NAME_PARAMETERS = "parameters"
internal const val NAME_PARAMS = "params"
internal const val NAME_PERCENTAGE = "percentage"
internal const val NAME_PERIOD = "period"
internal const val NAME_PI = "pi"
internal const val NAME_PLAYBACK = "playback"
internal const val NAME_POSTFIX = "postfix"
internal const val NAME_PREDICATE = "predicate"
internal const val NAME_PREFIX = "prefix"
internal const val NAME_PROPERTY = "property"
internal const val NAME_RED = "red"
internal const val NAME_REGEX = "regex"
internal const val NAME_REPLACEMENT = "replacement"
internal const val NAME_SCRIPT = "script"
internal const val NAME_SEQUENCE = "sequence"
internal const val NAME_SEQUENCES = "sequence*"
internal const val NAME_SET = "set"
internal const val NAME_SPACE = "space"
internal const val NAME_START = "start"
internal const val NAME_STEP = "step"
internal const val NAME_STRING = "string"
internal const val NAME_STRING_1 = "string1"
internal const val NAME_STRING_2 = "string2"
internal const val NAME_SUBSCRIPTION = "subscription"
internal const val NAME_SUBSTRING = "substring"
internal const val NAME_SYMBOL = "symbol"
internal const val NAME_TODO = "todo"
internal const val NAME_TOTAL = "total"
internal const val NAME_TRUE = "true"
internal const val NAME_TRUE_BRANCH = "trueBranch"
internal const val NAME_UNDEFINED = "<undefined>"
internal const val NAME_URL = "url"
internal const val NAME_VALUE = "value"
/**
 * The Kotlin name NAME_VALUES holds value*, while NAME_VALUES_COLLECTION holds the plain word
 * values, so the constant names alone do not show which string each one holds.
 */
internal const val NAME_VALUES = "value*"
internal const val NAME_VALUES_COLLECTION = "values"
internal const val NAME_VARIABLE = "variable"
internal const val NAME_VARIABLES = "variable*"
internal const val NAME_X = "x"
internal const val NAME_Y = "y"
