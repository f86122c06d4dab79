package com.miviza.extension.android.flx.ifttt

import kotlin.Pair
import org.pritalor.flx.core.type.Map

object IFTTT {

    private const val TRIGGER_URL_PATTERN = "https://maker.ifttt.com/trigger/%s/with/key/%s"

    /**
     * The webhook address, with the event and the key in place of its two %s; a setting may point
     * it at another host.
     */
    var triggerUrlPattern: String = TRIGGER_URL_PATTERN

    fun createUrl(event: String, key: String): String =
        String.format(triggerUrlPattern, event, key)

    /**
     * Returns null when no values are given. A single Map gives one pair per key; otherwise pairs
     * are named by position from 1, e.g. (a, b) gives value1=a, value2=b.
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
                    it.add("value${index + 1}" to any)
                }
            }
        }
        return result
    }

}
