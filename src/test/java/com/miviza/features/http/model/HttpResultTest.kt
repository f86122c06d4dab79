/*
 * Checks how HttpResult reports Fuel's answer to a real GET from a JDK HttpServer on a free
 * loopback port. Each test calls get, which blocks on Fuel's responseString and wraps the returned
 * request, response and result in HttpResult. The server starts when the instance is built and
 * stops in tearDown.
 */
package com.miviza.features.http.model

import android.app.Application
import com.github.kittinunf.fuel.Fuel
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * HttpResult as the android extension's HTTP functions build it from Fuel's answer, against a
 * local server. Fuel's Android environment hands its callbacks to the main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpResultTest {

    /**
     * Port 0 lets the system choose a free port, and get reads it back from server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val (status, body) = if (exchange.requestURI.path == "/json") 200 to """{"a": 1}""" else 404 to "missing"
            // The length is the string's char count, which equals its byte count here because both
            // bodies are ASCII.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun get(path: String): HttpResult {
        val (request, response, result) = Fuel.get("http://127.0.0.1:${server.address.port}$path").responseString()
        return HttpResult(request, response, result)
    }

    @Test
    fun aSuccessGivesTheBodyAsTextAndJson() {
        val result = get("/json")
        assertTrue(result.isSuccess)
        assertEquals("""{"a": 1}""", result.value)
        assertEquals(1, result.valueAsJson.get("a").asInt)
    }

    @Test
    fun aFailureGivesTheBodyTheServerSent() {
        val result = get("/other")
        assertFalse(result.isSuccess)
        assertEquals("missing", result.value)
    }
}
