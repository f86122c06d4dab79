/*
 * Checks how SignatureSpec counts and types arguments under the OPTIONAL, VARARG and REPEATABLE
 * modifiers, and how signatures from the signatures builder are numbered. The counts helper lists
 * the lengths in a range that pass checkArgsCount, using null-filled arrays of each length.
 */
package org.pritalor.flx.core.type

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures

class SignatureSpecTest {

    private fun SignatureSpec.counts(range: IntRange): kotlin.collections.List<Int> =
        range.filter { checkArgsCount(arrayOfNulls<Any>(it)) }

    @Test
    fun countsFollowTheModifiers() {
        val optional = SignatureSpec(0, ArgSpec(CoreType.SYMBOL, "symbol"), ArgSpec(CoreType.ANY, "value", ArgModifier.OPTIONAL))
        val vararg = SignatureSpec(0, ArgSpec(CoreType.NUMBER, "number"), ArgSpec(CoreType.NUMBER, "number", ArgModifier.VARARG))
        val repeatable = SignatureSpec(
            0,
            ArgSpec(CoreType.ANY, "argument"),
            ArgSpec(CoreType.ANY, "case", ArgModifier.REPEATABLE),
            ArgSpec(CoreType.ANY, "form", ArgModifier.REPEATABLE)
        )

        // The optional argument allows 1 or 2 arguments, and the vararg needs at least its one
        // fixed number. The two repeatable arguments repeat as a pair after the fixed one, so only
        // 1 + 2k with k at least 1 passes, which is 3 and 5 in this range.
        assertEquals(listOf(1, 2), optional.counts(0..6))
        assertEquals(listOf(1, 2, 3, 4, 5, 6), vararg.counts(0..6))
        assertEquals(listOf(3, 5), repeatable.counts(0..6))
        // nearestArgsCount moves a count to an allowed one. For the optional, 0 goes up to 1 and 3
        // comes down to 2. For the repeatable, 4 gives 3 and 6 gives 5, the lower of the allowed
        // counts on either side.
        assertEquals(listOf(1, 1, 2, 2), (0..3).map { optional.nearestArgsCount(it) })
        assertEquals(listOf(1, 1, 2), (0..2).map { vararg.nearestArgsCount(it) })
        assertEquals(listOf(3, 3, 3, 5), listOf(0, 2, 4, 6).map { repeatable.nearestArgsCount(it) })
    }

    @Test
    fun typesAreCheckedAgainstTheArgumentEachValueFills() {
        val vararg = SignatureSpec(0, ArgSpec(CoreType.NUMBER, "number"), ArgSpec(CoreType.NUMBER, "rest", ArgModifier.VARARG))
        val repeatable = SignatureSpec(
            0,
            ArgSpec(CoreType.STRING, "argument"),
            ArgSpec(CoreType.NUMBER, "case", ArgModifier.REPEATABLE),
            ArgSpec(CoreType.SYMBOL, "form", ArgModifier.REPEATABLE)
        )

        assertNull(vararg.getArgError(arrayOf(1, 2L, 3.5)))
        // ArgError holds the index of the bad value, the name and type of the argument it fills,
        // and the value's class. Here "4" at index 3 fills the vararg rest and is a String.
        assertEquals(ArgError(3, "rest", CoreType.NUMBER, String::class), vararg.getArgError(arrayOf(1, 2, 3, "4")))
        // null is reported with the class Null.
        assertEquals(ArgError(1, "rest", CoreType.NUMBER, Null::class), vararg.getArgError(arrayOf(1, null)))

        val x = Symbol("x")
        assertNull(repeatable.getArgError(arrayOf("a", 1, x, 2, x)))
        // After the first value, the values alternate between case and form, so 3 at index 4 fills
        // form and fails as an Int where a Symbol is wanted.
        assertEquals(ArgError(4, "form", CoreType.SYMBOL, Int::class), repeatable.getArgError(arrayOf("a", 1, x, 2, 3)))
    }

    @Test
    fun signaturesKnowTheirIndex() {
        // Each signature gets its index in declaration order, and checkArgs picks the one whose
        // types fit, here the string signature at 1.
        val specs = signatures {
            signature { arg(CoreType.NUMBER, "x") }
            signature { arg(CoreType.STRING, "s") }
        }

        assertEquals(listOf(0, 1), specs.map { it.index })
        assertEquals(1, specs.first { it.checkArgs(arrayOf("a")) }.index)
    }
}
