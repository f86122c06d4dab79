/*
 * Orderings applied by ProjectInfo.compareTo through its shared sortMode.
 */
package com.miviza.api.project

enum class SortMode {
    NAME_ASCENDING,
    NAME_DESCENDING,
    CREATED_DATE_ASCENDING,
    CREATED_DATE_DESCENDING,
    UPDATED_DATE_ASCENDING,
    UPDATED_DATE_DESCENDING
}
