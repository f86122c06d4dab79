/*
 * Turns script calls into HTTP requests made with Fuel. Each function evaluates its arguments in
 * the given Ctx, builds a request, and passes the response to a script callback as an HttpResult.
 * The five verb functions all hand off to the private request helper, and signature index 1
 * decides whether a parameter map is sent. The IFTTT trigger gets its URL from IFTTT and may
 * attach up to three values. Every request is joined before it is returned.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.ifttt.IFTTT
import com.miviza.features.http.model.HttpResult
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.http.HttpCallback
import org.pritalor.flx.core.macro.toCode
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.util.wtf
import org.pritalor.flx.core.vm.Ctx

/**
 * args[0] and args[1] are evaluated and turned into strings. args[2] is kept unevaluated as code,
 * which runs with the response bound to the symbol response.
 */
fun fnIftttTrigger(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest {
    val event = args[0].eval(ctx).toString()
    val value = args[1].eval(ctx).toString()
    val url = IFTTT.createUrl(event, value)
    val code = args[2].toCode()
    val responseName = Symbol("response")

    val callback = Callback(arrayOf(responseName), code)

    // The extra values are optional. With 4 args there is one value, with 5 there are two and with
    // 6 there are three. Any other count, such as 3, gives null, so a GET is made.
    val valuesList: List<Pair<String, Any?>>? = when (args.size) {
        4 -> {
            IFTTT.createValuesList(args[3].eval(ctx))
        }
        5 -> {
            IFTTT.createValuesList(args[3].eval(ctx), args[4].eval(ctx))
        }
        6 -> {
            IFTTT.createValuesList(args[3].eval(ctx), args[4].eval(ctx), args[5].eval(ctx))
        }
        else -> null
    }

    // Values are posted when given, otherwise a plain GET is made
    val request = (valuesList?.let {
        Fuel.post(url, it)
    } ?: Fuel.get(url)).responseString { req, res, result ->
        val httpResult = HttpResult(req, res, result)
        callback.call(ctx, arrayOf(httpResult))
    }
    // join blocks the calling thread until the request completes, so callers get back a finished
    // request.
    request.join()
    return request
}

/**
 * signatureIndex 1 means args[2] holds a parameter map, and any other index sends no parameters.
 */
fun fnHttpDELETE(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest = request(ctx, args, Method.DELETE, signatureIndex == 1)

fun fnHttpGET(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest = request(ctx, args, Method.GET, signatureIndex == 1)

fun fnHttpHEAD(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest = request(ctx, args, Method.HEAD, signatureIndex == 1)

fun fnHttpPOST(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest = request(ctx, args, Method.POST, signatureIndex == 1)

fun fnHttpPUT(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest = request(ctx, args, Method.PUT, signatureIndex == 1)

/**
 * args[0] is the URL and args[1] the callback Code. When hasParameters is true (signature 1),
 * args[2] must evaluate to a Map or the cast throws.
 */
private fun request(ctx: Ctx, args: Array<out Any?>, method: Method, hasParameters: Boolean): CancellableRequest {
    val url = args[0].eval(ctx).toString()
    val code = args[1].toCode()

    val callback = HttpCallback(code)
    val parameters: MutableList<Pair<String, Any?>>? = if (hasParameters) {
        val map = mutableListOf<Pair<String, Any?>>()
        val arg = args[2].eval(ctx) as Map

        // Each Map entry becomes a pair of the key's toString and its value, and the pairs keep
        // the order that keys() gives.
        for (key in arg.keys()) {
            map.add(Pair(key.toString(), arg.get(key)))
        }
        map
    } else {
        null
    }

    // The fn wrappers only ever pass these five methods; any other method reaches wtf.
    val request = when (method) {
        Method.GET -> Fuel.get(url, parameters)
        Method.DELETE -> Fuel.delete(url, parameters)
        Method.HEAD -> Fuel.head(url, parameters)
        Method.POST -> Fuel.post(url, parameters)
        Method.PUT -> Fuel.put(url, parameters)
        else -> wtf()
    }.responseString { req, res, result ->
        val httpResult = HttpResult(req, res, result)
        callback.call(ctx, arrayOf(httpResult))
    }

    request.join()
    return request
}
