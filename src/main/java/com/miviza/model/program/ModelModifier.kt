/*
 * Names one bit per modifier flag, with the bit position equal to the constant's ordinal, packed
 * into a Short. The companion reads, sets and clears bits and offers a test for each named flag.
 * The 15 constants fill bits 0 through 14, so set and reset never touch the sign bit.
 */
package com.miviza.model.program

enum class ModelModifier {

    IS_COLLAPSED,
    IS_COPYABLE,
    IS_EDITABLE,
    IS_MOVABLE,
    IS_REMOVABLE,
    IS_RENAMEABLE,
    IS_REPLACEABLE,
    IS_MODIFIED,
    IS_EMBEDDED_COLLECTION,
    IS_DUMMY,
    NON_USED_3,
    NON_USED_4,
    NON_USED_5,
    NON_USED_6,
    NON_USED_7;

    companion object {

        /**
         * 0b11111110 sets bits 1 to 7, copyable through modified, and leaves collapsed clear.
         */
        const val DEFAULT_MODIFIERS: Short = 0b11111110
        /**
         * Only IS_COPYABLE is set.
         */
        const val FIXED_MODEL_MODIFIERS: Short = 0b00000010
        /**
         * Bit 14 is the same position as NON_USED_7.
         */
        const val UNDEFINED_MODIFIERS: Short = 0b0100000000000000

        fun isSet(modifiers: Short, modifier: ModelModifier): Boolean =
            (modifiers.toInt() and (1 shl modifier.ordinal)) != 0

        fun set(modifierBits: Short, vararg modifiers: ModelModifier): Short {
            var result = modifierBits.toInt()
            modifiers.forEach { result = result or (1 shl it.ordinal) }
            return result.toShort()
        }

        fun reset(modifierBits: Short, vararg modifiers: ModelModifier): Short {
            var result = modifierBits.toInt()
            // Clears each listed bit; flags not named are kept.
            modifiers.forEach { result = result and (1 shl it.ordinal).inv() }
            return result.toShort()
        }

        fun isCollapsed(modifiers: Short) = ModelModifier.isSet(modifiers, IS_COLLAPSED)
        fun isCopyable(modifiers: Short) = ModelModifier.isSet(modifiers, IS_COPYABLE)
        fun isEditable(modifiers: Short) = ModelModifier.isSet(modifiers, IS_EDITABLE)
        fun isMovable(modifiers: Short) = ModelModifier.isSet(modifiers, IS_MOVABLE)
        fun isModified(modifiers: Short) = ModelModifier.isSet(modifiers, IS_MODIFIED)
        fun isRemovable(modifiers: Short) = ModelModifier.isSet(modifiers, IS_REMOVABLE)
        fun isRenameable(modifiers: Short) = ModelModifier.isSet(modifiers, IS_RENAMEABLE)
        fun isReplaceable(modifiers: Short) = ModelModifier.isSet(modifiers, IS_REPLACEABLE)
        fun isEmbeddedCollection(modifiers: Short) = ModelModifier.isSet(modifiers, IS_EMBEDDED_COLLECTION)
        fun isDummy(modifiers: Short) = ModelModifier.isSet(modifiers, IS_DUMMY)
    }
}
