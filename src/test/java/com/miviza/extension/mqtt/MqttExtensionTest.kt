/*
 * Runs MQTT programs end to end against a live broker, with Paho's MqttService created by
 * Robolectric and bound in place of a real service start. setUp builds the activity and the
 * service and registers the service's binder for its component. It then sets Flx.ctx over the
 * activity, initializes the extension and creates the ctx that every program here runs in.
 * Callbacks are passed as Code that reads the event. waitFor polls a program variable while idling
 * the main looper, because connect, subscribe and message events arrive there.
 */
package com.miviza.extension.mqtt

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.mqtt.flx.MqttConnection
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.extension.mqtt.flx.MqttSubscription
import org.eclipse.paho.android.service.MqttService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MQTT programs against the broker of the mqtt.broker property, by default mosquitto on
 * 127.0.0.1:1883 (.ci/run starts it), through Paho's MqttService bound in the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MqttExtensionTest {

    private val broker = System.getProperty("mqtt.broker", "tcp://127.0.0.1:1883")
    private lateinit var ctx: Ctx

    @Before
    fun setUp() {
        // The activity is built first because its application is the one the binding is registered
        // on.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        // Makes bindService for MqttService's component get this service's binder straight away,
        // without a real service start.
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            ComponentName(activity.application, MqttService::class.java),
            service.onBind(Intent())
        )
        Flx.ctx = FlxCtx(activity)
        MqttExtension().initialize()
        // Flx.ctx is set before the extension initializes, and the test's ctx is created from it
        // afterwards.
        ctx = Flx.ctx.create()
    }

    /**
     * Returns the literal text of the run's result, so waitFor can compare it with "nil".
     */
    private fun run(text: String): String = Forms(text).run(ctx).toLiteral()

    /**
     * The `!!` fails the test if parsing yields a null form.
     */
    private fun code(text: String) = Code(Forms(text).forms.map { it!! }.toTypedArray())

    private fun connect(broker: String, callback: String) {
        // The nanoTime suffix gives each connect its own client id, because MQTT brokers drop an
        // older session when another client connects with the same id.
        MqttMacroSpec.MQTT_CONNECT.call(ctx, arrayOf(broker, "flx-${System.nanoTime()}", code(callback)))
    }

    /**
     * Runs the main looper, where the events arrive, until the symbol is no longer nil.
     */
    private fun waitFor(name: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        // Past the 10 second deadline the loop stops and returns whatever the value is, possibly
        // "nil", so the caller's assertion fails instead of this helper.
        while (run(name) == "nil" && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The sleep gives Paho's network threads time to post, and idle then runs what they
            // posted on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return run(name)
    }

    @Test
    fun aProgramSubscribesPublishesAndReceivesItsMessage() {
        // All four start as nil so waitFor can tell when a callback has assigned one.
        run("(var connection nil) (var subscription nil) (var received nil) (var unsubscribed nil)")
        connect(broker, "(when (.isConnectSucceeded event) (= connection (.connection event)))")
        waitFor("connection")

        // Publishing to flx/test/a from inside the subscribe-success branch works because the
        // single-level wildcard in flx/test/+ matches it, so the message comes back through this
        // same handler.
        MqttMacroSpec.MQTT_CONNECTION__SUBSCRIBE.call(ctx, arrayOf(
            Symbol("connection"),
            code(
                """(when (.isSubscribeSucceeded event) (do (= subscription (.subscription event)) (.publish connection "flx/test/a" "hello"))
                         (.isMessageReceived event) (= received [(.topic event) (.message event)])
                         (.isUnsubscribeSucceeded event) (= unsubscribed true))"""
            ),
            "flx/test/+"
        ))

        // A two-element list prints as its elements in brackets, separated by a space.
        assertEquals("[\"flx/test/a\" \"hello\"]", waitFor("received"))
        val subscription = ctx[Symbol("subscription")] as MqttSubscription
        assertTrue(subscription.isValid)
        // The subscription only turns invalid after the unsubscribe event has been handled, so the
        // test waits for it.
        run("(.unsubscribeAllTopics subscription)")
        waitFor("unsubscribed")
        assertFalse(subscription.isValid)
        val connection = ctx[Symbol("connection")] as MqttConnection
        assertTrue(connection.isValid())
        // Disconnect is checked with no wait, so invalidation has to happen during the call
        // itself.
        run("(.disconnect connection)")
        assertFalse(connection.isValid())
    }

    @Test
    fun aBrokerThatIsNotThereFailsTheConnect() {
        run("(var failed nil)")
        // Nothing listens on port 1, so the connect callback gets a failed event and sets failed
        // to true.
        connect("tcp://127.0.0.1:1", "(= failed (.isConnectFailed event))")

        assertEquals("true", waitFor("failed"))
    }
}
