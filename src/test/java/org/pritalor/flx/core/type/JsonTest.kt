/*
 * Checks that maps and sets built by running literal text convert to JSON, and that three entries
 * are refused, each with its own exception: a number as a key, nil as a map value and nil as a set
 * element.
 */
package org.pritalor.flx.core.type

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.error.InvalidJsonArrayElementException
import org.pritalor.flx.core.error.InvalidJsonKeyException
import org.pritalor.flx.core.error.InvalidJsonValueException

class JsonTest {

    private val ctx = Flx.ctx.create()

    private fun value(text: String): Any = Forms(text).run(ctx)

    @Test
    fun mapsAndSetsBecomeJson() {
        // The keyword :b becomes the key "b", and the set becomes a JSON array with the char 'c'
        // written as the string "c".
        assertEquals(
            """{"a":[1,2.5],"b":["c",true]}""",
            (value("""{"a" [1 2.5] :b #{'c' true}}""") as Map).toJson(ctx).toString()
        )
        assertThrows(InvalidJsonKeyException::class.java) { (value("{1 2}") as Map).toJson(ctx) }
        assertThrows(InvalidJsonValueException::class.java) { (value("{\"a\" nil}") as Map).toJson(ctx) }
        assertThrows(InvalidJsonArrayElementException::class.java) { (value("#{nil}") as Set).toJson(ctx) }
    }
}
