package com.miviza.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.miviza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout through its binding class, so that a layout which lacks a view the binding
 * requires, or holds it under another class, fails here rather than when its screen opens. It runs
 * under the app's own FlxApp, which views such as FormComponentInfoView read.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    // The app (FlxApp) runs, as some views read its members when inflated.
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyBindingFindsItsViews() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val folder = File(AboutFragmentBinding::class.java.getResource("AboutFragmentBinding.class")!!.toURI()).parentFile!!
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        assertTrue("no binding classes found in $folder", bindings.isNotEmpty())

        val failures = bindings.mapNotNull { file ->
            val binding = Class.forName("com.miviza.app.databinding." + file.removeSuffix(".class"))
            val inflate = binding.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
