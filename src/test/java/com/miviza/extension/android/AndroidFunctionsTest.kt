/*
 * Runs small Flx programs in the ctx of a plain AppCompatActivity and checks their effects through
 * Robolectric shadows. setUp sets Flx.ctx to a FlxCtx of the activity whose exception observer
 * appends to errors, initializes the Android extension, and creates the child ctx that every run
 * uses. Vars defined by one run are therefore still there for the next run in the same test.
 * Failures inside programs are checked through the errors list, in the order they arrived.
 */
package com.miviza.extension.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.miviza.extension.android.flx.audio.Playback
import com.miviza.extension.android.flx.vm.ExceptionObserver
import com.miviza.extension.android.flx.vm.FlxCtx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.FailedToStartObservableException
import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.error.InvalidBundleValueException
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

/**
 * Programs that call the Android extension's functions, run in the ctx of an activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidFunctionsTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var ctx: Ctx
    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test.
     */
    private val errors = mutableListOf<FlxException>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The global ctx must exist before the child ctx is created from it at the end of setUp.
        Flx.ctx = FlxCtx(activity).apply {
            exceptionObserver = object : ExceptionObserver {
                override fun onException(exception: FlxException) {
                    errors += exception
                }
            }
        }
        AndroidExtension().initialize()
        ctx = Flx.ctx.create()
    }

    /**
     * Gives the value of the last form in the text.
     */
    private fun run(text: String): Any = Forms(text).run(ctx)

    /**
     * Collects the text of every TextView under the view, hidden ones included.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun snackbarShowsItsMessage() {
        run("""(snackbar "Saved")""")
        // Runs what the snackbar posted to the main looper before the view tree is searched for
        // its message.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(activity.window.decorView).any { it.toString() == "Saved" })
    }

    @Test
    fun vibrateRunsTheVibratorForTheMilliseconds() {
        run("(vibrate 120)")

        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        // The shadow records how long the vibrator was asked to run, here 120 ms.
        assertEquals(120L, vibrator.milliseconds)
    }

    @Test
    fun theClipboardGivesBackTheLiteralCopied() {
        // Copying gives the literal text of the value, and pasting gives that same string back,
        // not the array.
        assertEquals("[1 \"a\"]", run("""(copyToClipboard [1 "a"])"""))
        assertEquals("[1 \"a\"]", run("(pasteFromClipboard)"))
    }

    @Test
    fun startActivityPassesTheMapAsExtras() {
        // The extras take their names from the keys: "count" gives int 3, the keyword :name gives
        // the string extra "name", and the nested map becomes the Bundle "inner".
        run("""(startActivity "android.app.Activity" {"count" 3 :name "x" "inner" {"on" true}})""")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Activity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("count", 0))
        assertEquals("x", intent.getStringExtra("name"))
        assertTrue(intent.getBundleExtra("inner")!!.getBoolean("on"))
    }

    @Test
    fun intentsAreBuiltReadAndRefuseOtherValues() {
        val intent = run(
            """(val i (Intent.new "android.intent.action.SEND"))
               (.setType i "text/plain")
               (.putExtra i "n" 2L)"""
        ) as Intent

        // The intent has no data, so its scheme is nil.
        assertEquals("[\"android.intent.action.SEND\" \"text/plain\" nil]", run("[(.action i) (.type i) (.scheme i)]").toLiteral())
        assertEquals(2L, intent.getLongExtra("n", 0))
        run("""(.putExtra i "list" [1 2])""")
        run("""(toBundle {"list" [1 2]})""")
        // The list extra is reported first as an IllegalArgumentException, and toBundle's list
        // second as InvalidBundleValueException.
        assertTrue(errors[0].message!!.startsWith("IllegalArgumentException"))
        assertTrue(errors[1] is InvalidBundleValueException)
    }

    @Test
    fun aSensorFiresItsSubscriptionAndAMissingOneDoesNotStart() {
        val sensorManager = activity.getSystemService(SensorManager::class.java)
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        shadowOf(sensorManager).addSensor(light)
        // The subscription's callback assigns each sensor value to lux.
        run("(var lux 0) (.start (.observerSubscribe (Sensor.light) (proc [value] (= lux value))))")

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(42f)).build())
        // The callback runs only once the main looper is idled after the event is sent.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(42f, ctx[Symbol("lux")])
        // No pressure sensor was added, so start fails, and single() also shows that the light
        // subscription reported no error.
        run("(.start (.observerSubscribe (Sensor.pressure) (proc [value] value)))")
        assertTrue(errors.single() is FailedToStartObservableException)
        assertTrue(errors.single().message!!.contains("Pressure Sensor"))
    }

    @Test
    fun aPlaybackOfAFilesUriPausesAndResumes() {
        val uri = Uri.parse("file:///sound.ogg")
        // Registers a 1000 ms media info for the file's uri, so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), ShadowMediaPlayer.MediaInfo(1000, 0))

        val playback = run("""(val playback (Audio.play (.toUri (File.new "/sound.ogg")))) (.pause playback)""") as Playback
        assertFalse(playback.isPlaying)
        run("(.resume playback)")
        assertTrue(playback.isPlaying)

        // Audio that can't be read gives nil.
        assertEquals("nil", run("""(Audio.play (.toUri (File.new "/missing.ogg")))""").toLiteral())
        // The missing file gives nil without any error reaching the observer.
        assertTrue(errors.isEmpty())
    }

    @Test
    fun createMakesAFileAtANewPathThatItsUriGivesBack() {
        // The vector traces create succeeding, isFile true, write true, read "hi", and a File
        // built from the uri equal to the original.
        assertEquals(
            "[true true \"hi\" true]",
            run("""(val f (File.new (dataDirectory) "notes.txt")) (.create f) [(.isFile f) (.write f "hi") (.read f) (== (File.new (.toUri f)) f)]""").toLiteral()
        )
        // A folder that is there already is given back.
        assertEquals("true", run("(val folder (dataDirectory)) (== (.create folder) folder)").toLiteral())
    }
}
