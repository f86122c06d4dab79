package com.miviza.extension.android.flx.ifttt

import kotlin.Pair
import org.pritalor.flx.core.type.Map

object IFTTT {

    private const val TRIGGER_URL_PATTERN = "https://maker.ifttt.com/trigger/%s/with/key/%s"

    fun createUrl(event: String, key: String): String =
        String.format(TRIGGER_URL_PATTERN, event, key)

    /**
     * Returns null when no values are given. A single Map gives one pair per key; otherwise pairs
     * are named by position, e.g. (a, b) gives value0=a, value1=b.
     */
    fun createValuesList(vararg values: Any?): List<Pair<String, Any?>>? {
        val result: ArrayList<Pair<String, Any?>>? = if (values.isNotEmpty())
            ArrayList()
        else
            null

        result?.let {
            if (values.size == 1 && values[0] is Map) {
                val map = values[0] as Map
                map.keys().forEach { key ->
                    it.add(key.toString() to map[key])
                }
            } else {
                values.forEachIndexed { index, any ->
                    it.add("value$index" to any)
                }
            }
        }
        return result
    }

}
