package org.pritalor.flx.core.type

/**
 * One argument of a signature. A name may carry a label before a colon, as in "do:form", and
 * marks such as "*" or "?".
 */
class ArgSpec(
    val type: FlxType,
    val name: String,
    val argModifier: ArgModifier = ArgModifier.REQUIRED
) {
    /**
     * The text before the colon, or null when the name has none.
     */
    val argLabel: String?
        get() = if (name.contains(':')) name.substringBefore(':') else null

    /**
     * The text after the colon, or the whole name.
     */
    val argName: String
        get() = name.substringAfter(':')

    val isRequired: Boolean
        get() = argModifier == ArgModifier.REQUIRED

    val isOptional: Boolean
        get() = argModifier == ArgModifier.OPTIONAL

    val isVarArg: Boolean
        get() = argModifier == ArgModifier.VARARG

    val isRepeatable: Boolean
        get() = argModifier == ArgModifier.REPEATABLE
}
