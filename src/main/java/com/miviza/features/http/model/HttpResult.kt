package com.miviza.features.http.model

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The outcome of an HTTP request, handed to a program's callback: the request, the response
 * (status code, headers, body) and the body as a string or the error.
 */
class HttpResult(
    val request: Request,
    val response: Response,
    val result: Result<String, FuelError>
) {

    /**
     * True for a 2xx response that Fuel could read as a string.
     */
    val isSuccess: Boolean
        get() = result is Result.Success

    /**
     * The body as a string; for a failed request, the body the server sent (often empty).
     */
    val value: String
        get() = result.component1() ?: String(response.data)

    /**
     * The body parsed as a JSON object; throws when it is not one.
     */
    val valueAsJson: JsonObject
        get() = JsonParser.parseString(value).asJsonObject
}
