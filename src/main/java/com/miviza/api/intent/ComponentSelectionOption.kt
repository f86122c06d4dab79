/*
 * Four ways of choosing a form component. FormComponentSelectionIntent defaults to SEARCH.
 */
package com.miviza.api.intent

enum class ComponentSelectionOption {
    BROWSE,
    PARSE,
    RECENT,
    SEARCH,
}
