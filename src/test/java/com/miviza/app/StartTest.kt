package com.miviza.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miviza.app.view.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as Android does it: the manifest's Application (FlxApp) is created, then the
 * launcher activity; an activity it starts is started in turn. Writes a PNG of the screen on top
 * (the first screen) and prints its visible text. Run alone:
 * mvn -B verify -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun bootsToTheFirstScreen() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is FlxApp)

        val launchIntent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val launcher = Class.forName(launchIntent.component!!.className).asSubclass(Activity::class.java)
        var screen: Activity = Robolectric.buildActivity(launcher, launchIntent).setup().get()
        assertTrue(screen is MainActivity)

        // The user info loads in the background; then MainActivity may start the start pages.
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        shadowOf(screen).nextStartedActivity?.let { started ->
            val activityClass = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(activityClass, started).setup().get()
            idleUntil { false }
        }

        val decorView = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        val file = File("target/first-screen.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val texts = visibleTexts(decorView)
        println("First screen: ${screen.javaClass.name}, ${decorView.width}x${decorView.height}, PNG: $file")
        texts.forEach { println("  $it") }
        assertTrue(texts.isNotEmpty())
    }

    companion object {

        /**
         * Runs the main looper while background work (the database) finishes, until done or
         * about two seconds have passed.
         */
        fun idleUntil(done: () -> Boolean) {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
        }

        /**
         * The texts of the text views shown on the screen (not those of a pager's other pages).
         */
        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView && view.getGlobalVisibleRect(Rect()) ->
                listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
