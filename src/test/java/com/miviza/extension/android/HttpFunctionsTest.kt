/*
 * Starts a JDK HttpServer on the loopback address with a free port for each test, and runs Flx
 * HTTP calls against it. The tests read each response back through vars that the callbacks set.
 * The callbacks are posted to the main looper, so run idles the looper before it evaluates, and
 * each check sees what the previous run caused. Tests check requests with single(), so each must
 * send exactly one.
 */
package com.miviza.extension.android

import android.app.Application
import android.os.Looper
import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.android.flx.ifttt.IFTTT
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.Array as FlxArray
import org.pritalor.flx.core.vm.Ctx
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The HTTP functions and macros against a server of the test on 127.0.0.1, which answers 404 on
 * /missing and a JSON body elsewhere, and records each request as "METHOD uri body".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpFunctionsTest {

    /**
     * Port 0 lets the system choose a free port, which setUp reads back to build url.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<String>()
    private lateinit var url: String
    private lateinit var ctx: Ctx

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val missing = exchange.requestURI.path == "/missing"
            val body = (if (missing) "none" else """{"ok":true}""").toByteArray()
            exchange.responseHeaders.add("X-Flx", "yes")
            // The declared length matches the body bytes, which the use block then writes and
            // closes.
            exchange.sendResponseHeaders(if (missing) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Built from the port the server actually bound, not the 0 it was given.
        url = "http://127.0.0.1:${server.address.port}"
        AndroidExtension().initialize()
        // A root ctx of its own, which throws the errors of the programs.
        ctx = Ctx(null, null)
    }

    @After
    fun tearDown() = server.stop(0)

    /** Runs the main looper's tasks first: the HTTP callbacks are posted there. */
    private fun run(text: String): String {
        shadowOf(Looper.getMainLooper()).idle()
        return Forms(text).run(ctx).toLiteral()
    }

    /**
     * Wraps parsed forms in a Code for macro calls; the !! requires that no parsed form is null.
     */
    private fun code(text: String) = Code(Forms(text).forms.map { it!! }.toTypedArray())

    @Test
    fun getSendsItsParametersAndTheCallbackReadsTheResponse() {
        // The parameters go into the query string with form encoding, so "x y" is sent as x+y.
        run("""(var r nil) (GET "$url/a" (proc [response] (= r response)) {"q" "x y"})""")

        assertEquals(
            """[200 true ["yes"]]""",
            run("""[(.statusCode r) (.isSuccess r) (.mapGet (.headers r) "X-flx")]""")
        )
        // .value names another built-in first (a slider's value); the data has a name of its own.
        val r = arrayOf<Any?>(Symbol("r"))
        // The symbol argument is resolved to the response held in r.
        assertEquals("{\"ok\":true}", AndroidFunctionSpec.HTTP_RESPONSE__VALUE.call(ctx, r))
        // The body {"ok":true} is 11 bytes, so the data array has 11 elements.
        assertEquals(11, (Forms("(.httpResponseData r)").run(ctx) as FlxArray).size())
        assertEquals("GET /a?q=x+y ", requests.single())
    }

    @Test
    fun postSendsItsParametersAsTheBodyAndAFailureReachesTheCallback() {
        // A 404 still reaches the callback, with isSuccess false.
        run("""(var r nil) (POST "$url/missing" (proc [response] (= r [(.statusCode response) (.isSuccess response)])) {"a" 1})""")

        assertEquals("[404 false]", run("r"))
        assertEquals("POST /missing a=1", requests.single())
    }

    @Test
    fun aTypedGetRunsItsCallbackForm() {
        // The typed GET evaluates its form with response bound, without needing a proc.
        run("""(var r nil) (Http.GET "$url/t" (= r (.statusCode response)))""")

        assertEquals("200", run("r"))
        assertEquals("GET /t ", requests.single())
    }

    @Test
    fun theMacrosEvaluateTheirParameters() {
        run("(var r nil) (val n 1)")
        val parameters = Forms("""{"k" (str "v" n)}""").forms.single()
        // The parameters are passed as an unevaluated map form, and the macro evaluates it, so n
        // gives "v1" in the query.
        AndroidMacroSpec.HTTP_GET.call(ctx, arrayOf("$url/m", code("(= r (.statusCode response))"), parameters))

        assertEquals("200", run("r"))
        assertEquals("GET /m?k=v1 ", requests.single())
    }

    @Test
    fun iftttPostsTheValuesFromValue1() {
        // Points IFTTT requests at the test server; the two %s take the event name and then the
        // key.
        IFTTT.triggerUrlPattern = "$url/trigger/%s/with/key/%s"
        run("(var r nil)")
        AndroidMacroSpec.IFTTT_TRIGGER.call(ctx, arrayOf("ring", "k1", code("(= r (.statusCode response))"), "a", "b"))

        assertEquals("200", run("r"))
        // The values after the callback become value1 and value2 in the form body, in order.
        assertEquals("POST /trigger/ring/with/key/k1 value1=a&value2=b", requests.single())
    }
}
