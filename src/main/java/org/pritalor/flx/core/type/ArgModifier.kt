package org.pritalor.flx.core.type

/**
 * REQUIRED: exactly one value. OPTIONAL: one value or none, at the end. VARARG: any number of
 * values, the last argument. REPEATABLE: the group of repeatable arguments comes once or more.
 */
enum class ArgModifier {
    REQUIRED,
    OPTIONAL,
    VARARG,
    REPEATABLE
}
