package com.miviza.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.miviza.app.AppTests.idleUntil
import com.miviza.app.AppTests.visibleTexts
import com.miviza.app.view.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
    fun tearDown() = AppTests.reset()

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
}
