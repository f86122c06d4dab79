/*
 * Exposes Android and JVM features to FLX scripts through functions that each take the VM context,
 * the positional argument array and a signature index, cast the arguments they expect and return a
 * plain value or the FLX Null object. Builder-style functions for Uri.Builder, Intent setters and
 * audio playback return their receiver so scripts can chain calls, while getters turn Java nulls
 * into Null. The HTTP functions share one private request helper that builds a Fuel request, hands
 * the wrapped response to a script callback and waits for the request to finish; the
 * fnHttpResponse functions then read the resulting HttpResult. Functions that need the activity,
 * resources or sensors cast the context to AndroidCtx, so they throw ClassCastException when given
 * any other context.
 */
package com.miviza.extension.android.flx

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.miviza.extension.android.flx.audio.AudioEngine
import com.miviza.extension.android.flx.audio.Playback
import com.miviza.extension.android.flx.rx.AccelerationObservable
import com.miviza.extension.android.flx.rx.AmbientTemperatureObservable
import com.miviza.extension.android.flx.rx.GravityObservable
import com.miviza.extension.android.flx.rx.LightObservable
import com.miviza.extension.android.flx.rx.LinearAccelerationObservable
import com.miviza.extension.android.flx.rx.LocationObservable
import com.miviza.extension.android.flx.rx.PressureObservable
import com.miviza.extension.android.flx.rx.SignificantMotionObservable
import com.miviza.extension.android.flx.tools.ClassIntrospector
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.http.model.HttpResult
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.net.URI
import net.bytebuddy.ByteBuddy
import net.bytebuddy.android.AndroidClassLoadingStrategy
import net.bytebuddy.implementation.FixedValue
import net.bytebuddy.matcher.ElementMatchers
import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.function.FunctionObject
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.Array as FlxArray
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.Map as FlxMap
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.util.wtf
import org.pritalor.flx.core.vm.Ctx

/**
 * Generates a subclass of Any at runtime whose toString is intercepted to return a fixed string.
 * The generated class is loaded through a wrapping class-loading strategy that writes it into the
 * activity's code cache directory, then instantiated with its no-argument constructor, and that
 * string is returned.
 */
fun foo(ctx: Ctx): String {

    val activity: Activity = (ctx as AndroidCtx).activity

    val clazz: Class<*> = ByteBuddy()
        .subclass(Any::class.java)
        .method(ElementMatchers.named("toString"))
        .intercept(FixedValue.value("Hello World!"))
        .make()
        .load(
            ctx.javaClass.classLoader,
            AndroidClassLoadingStrategy.Wrapping(
                ContextCompat.getCodeCacheDir(activity)
            )
        )
        .loaded

    return clazz.newInstance().toString()
}

/**
 * At least one argument is required, because args[0] is read as the action before the size is
 * checked.
 */
fun fnIntentNew(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Intent {

    val action = args[0].toString()

    // One argument gives an Intent with only the action; two give the action plus a data Uri, and
    // the second value must already be an android.net.Uri. Any other count returns an empty Intent
    // and ignores the action.
    return when (args.size) {
        1 -> {
            Intent(action)
        }
        2 -> {
            val uri = args[1] as Uri
            Intent(action, uri)
        }
        else -> Intent()
    }
}

/**
 * Starts a Uri.Builder chain: the builder returned here becomes args[0] of the authority,
 * fragment, appendPath and appendQueryParameter functions, which each change and return that same
 * builder, and fnUriBuilderBuild turns it into a Uri.
 */
fun fnUriBuilderNew(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Uri.Builder {

    val scheme = args[0].toString()

    return Uri.Builder().scheme(scheme)
}

fun fnUriBuilderAuthority(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Uri.Builder {

    val url = args[1].toString()
    val builder = args[0] as Uri.Builder

    return builder.authority(url)
}

fun fnUriBuilderFragment(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Uri.Builder {

    val fragment = args[1].toString()
    val builder = args[0] as Uri.Builder

    return builder.fragment(fragment)
}

fun fnUriBuilderAppendPath(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Uri.Builder {

    val path = args[1].toString()
    val builder = args[0] as Uri.Builder

    // Segments accumulate, so appending "a" and then "b" gives the path "/a/b"; the segment is
    // encoded, so a slash inside it does not start a new segment.
    return builder.appendPath(path)
}

fun fnUriBuilderAppendQueryParameter(
    ctx: Ctx,
    args: Array<out Any?>,
    signatureIndex: Int
): Uri.Builder {

    val key = args[1].toString()
    val value = args[2].toString()
    val builder = args[0] as Uri.Builder

    // The key and value are encoded, and a repeated key adds another pair instead of replacing the
    // first one.
    return builder.appendQueryParameter(key, value)
}

fun fnUriBuilderBuild(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Uri {

    val builder = args[0] as Uri.Builder

    return builder.build()
}

fun fnIntentAction(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val intent = args[0] as Intent

    // Java null becomes the FLX Null object so scripts receive a testable value; the other Intent
    // getters below use the same mapping.
    return intent.action ?: Null
}

fun fnIntentData(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val intent = args[0] as Intent

    return intent.data ?: Null
}

fun fnIntentExtras(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val intent = args[0] as Intent

    return intent.extras ?: Null
}

fun fnIntentPackage(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val intent = args[0] as Intent

    return intent.`package` ?: Null
}

fun fnIntentScheme(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val intent = args[0] as Intent

    return intent.scheme ?: Null
}

fun fnIntentType(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val intent = args[0] as Intent

    return intent.type ?: Null
}

fun fnIntentSetType(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Intent {

    val intent = args[0] as Intent
    // On Android, setting the type also clears any data Uri set earlier on this Intent.
    intent.type = args[1].toString()

    return intent
}

fun fnIntentPutExtra(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Intent {

    val intent = args[0] as Intent
    val key = args[1].toString()

    // Each branch smart-casts the value, so the matching putExtra overload is chosen; for example,
    // an Int 5 is stored as an int extra, not as a long.
    when (val value = args[2]) {
        is Boolean -> intent.putExtra(key, value)
        is Byte -> intent.putExtra(key, value)
        is Char -> intent.putExtra(key, value)
        is Double -> intent.putExtra(key, value)
        is Float -> intent.putExtra(key, value)
        is Int -> intent.putExtra(key, value)
        is Long -> intent.putExtra(key, value)
        is Short -> intent.putExtra(key, value)
        is String -> intent.putExtra(key, value)
        is Bundle -> intent.putExtra(key, value)
        is BooleanArray -> intent.putExtra(key, value)
        is ByteArray -> intent.putExtra(key, value)
        is CharArray -> intent.putExtra(key, value)
        is DoubleArray -> intent.putExtra(key, value)
        is FloatArray -> intent.putExtra(key, value)
        is IntArray -> intent.putExtra(key, value)
        is LongArray -> intent.putExtra(key, value)
        is ShortArray -> intent.putExtra(key, value)
        else -> {
            // This covers null as well as other types such as FLX maps or arrays; the message
            // names the runtime class, or prints null.
            throw IllegalArgumentException("Unsupported value type ${value?.let { it::class.qualifiedName }}")
        }
    }

    return intent
}

fun fnDataDirectory(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): File {

    val api: Activity = (ctx as AndroidCtx).activity

    // Returns the app's private data directory. Context.dataDir exists only from API level 24.
    return api.applicationContext.dataDir
}

fun fnFileRead(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val file = args[0] as File

    // Reads the whole file into memory with the platform default charset. A missing file throws
    // instead of returning Null.
    return FileReader(file).use { it.readText() }
}

fun fnFileReadJson(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    // fnFileRead always returns a String. A parse error, or JSON whose top level is not an object
    // (for example "[1,2]"), throws inside the try and becomes Null.
    return when (val text = fnFileRead(ctx, args, signatureIndex)) {
        is String -> try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            Null
        }
        else -> Null
    }
}

fun fnFileWrite(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File
    val text = args[1].toString()

    // FileWriter opens in overwrite mode, so existing content is replaced. Any I/O failure is
    // reported as false instead of being rethrown.
    return try {
        FileWriter(file).use {
            it.write(text)
            it.flush()
        }
        true
    } catch (e: Exception) {
        false
    }
}

fun fnFileListFile(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): FlxArray {

    val file = args[0] as File

    return if (file.isDirectory) {
        // listFiles returns null on an I/O error, which is turned into an empty list. A plain file
        // or a missing path also gives an empty array.
        ImmutableArray.create(file.listFiles()?.toMutableList() ?: mutableListOf())
    } else {
        ImmutableArray()
    }
}

fun fnFileMkdirs(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.mkdirs()
}

fun fnFileExists(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.exists()
}

/**
 * Returns the file once it exists, or Null if creation fails. A path that does not exist yet is
 * not a directory, so it takes the first branch and is created as an empty file; the parent
 * directory must already exist.
 */
fun fnFileCreate(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val file = args[0] as File

    return when {
        !file.isDirectory -> {
            when {
                file.exists() -> file
                file.createNewFile() -> file
                else -> Null
            }
        }
        else -> {
            when {
                file.exists() -> file
                file.mkdirs() -> file
                else -> Null
            }
        }
    }
}

fun fnFileCanRead(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.canRead()
}

fun fnFileCanWrite(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.canWrite()
}

fun fnFileHasParent(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.parentFile != null
}

fun fnFileParentFile(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    val file = args[0] as File

    return file.parentFile ?: Null
}

fun fnFileAbsolutePath(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {

    val file = args[0] as File

    return file.absolutePath
}

fun fnFileName(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {

    val file = args[0] as File

    return file.name
}

fun fnFileToUri(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Uri {

    val file = args[0] as File

    return Uri.fromFile(file)
}

fun fnFileDelete(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return when {
        file.isFile -> {
            file.delete()
        }
        else -> {
            // A missing path is neither a file nor a directory, so it reaches deleteFiles, whose
            // delete call returns false.
            deleteFiles(file)
        }
    }
}

/**
 * Deletes children depth-first, because File.delete fails on a non-empty directory. The returned
 * value depends on whether this path itself was deleted and on the succeeded flag passed in.
 */
private fun deleteFiles(file: File, succeeded: Boolean = true): Boolean {

    if (file.isDirectory) {
        file.listFiles()?.forEach { child ->
            deleteFiles(child, succeeded)
        }
    }

    if (!file.delete()) {
        return false
    }

    return succeeded
}

fun fnFileIsDirectory(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.isDirectory
}

fun fnFileIsFile(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    val file = args[0] as File

    return file.isFile
}

fun fnFileNew(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): File {

    // signatureIndex selects the overload: 0 is (File, String), 1 is (String), 2 is (parent
    // String, child String), 3 is (Uri).
    return when (signatureIndex) {
        0 -> {
            val file = args[0] as File
            val path = args[1].toString()

            File(file, path)
        }
        1 -> {
            val path = args[0].toString()

            File(path)
        }
        2 -> {
            val parent = args[0].toString()
            val child = args[1].toString()

            File(parent, child)
        }
        3 -> {
            // File(URI) needs java.net.URI, so the Android Uri is converted through its string
            // form. The URI must be an absolute file: URI, or the constructor throws
            // IllegalArgumentException.
            val uri = URI((args[0] as Uri).toString())

            File(uri)
        }
        else -> error("Unknown function signature of function 'File.new'")
    }
}

fun fnCopyToClipboard(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {

    // The clipboard receives the string produced by toLiteral, and that same string is returned.
    // "FLX" is the label attached to the clip.
    val text = toLiteral(args[0])
    val api: Activity = (ctx as AndroidCtx).activity
    val clipboard = api.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("FLX", text)

    clipboard.setPrimaryClip(clip)

    return text
}

fun fnPasteFromClipboard(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {

    val api: Activity = (ctx as AndroidCtx).activity
    val clip = api.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // Only plain-text clips are read, and only their first item. Any other clip content, or an
    // empty clipboard, yields the empty string.
    if (clip.hasPrimaryClip() && clip.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
        clip.primaryClip!!.let { data ->
            data.getItemAt(0).let { item ->
                return item.text.toString()
            }
        }
    }

    return ""
}

fun fnGetActivity(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Activity {

    return (ctx as AndroidCtx).activity
}

fun fnGetResources(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Resources {

    return (ctx as AndroidCtx).resources
}

fun fnExamine(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    // The introspector always receives two type names: the fixed Kotlin strings facade first, then
    // the name passed by the script. A null result becomes Null.
    val types = listOf("kotlin.text.StringsKt", args[0].toString())

    return ClassIntrospector.examineTypes(types) ?: Null
}

fun fnOpenPhotos(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Intent {

    // An implicit view intent with an image MIME type and no data Uri. NEW_TASK is set in the
    // flags, and startActivity throws ActivityNotFoundException if no app handles the intent.
    val intent = Intent().apply {
        action = android.content.Intent.ACTION_VIEW
        type = "image/*"
        flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    }

    val api: Activity = (ctx as AndroidCtx).activity

    api.startActivity(intent)

    return intent
}

fun fnPlayAudio(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {

    // Whatever AudioEngine.play returns is handed to the pause, resume and stop functions below; a
    // null result becomes Null.
    return AudioEngine.play(ctx, args[0] as Uri) ?: Null
}

fun fnPausePlayback(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Playback {

    // Pause, resume and stop return the same Playback, so scripts can chain control calls.
    val playback = args[0] as Playback

    playback.pause()

    return playback
}

fun fnResumePlayback(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Playback {

    val playback = args[0] as Playback

    playback.resume()

    return playback
}

fun fnStopPlayback(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Playback {

    val playback = args[0] as Playback

    playback.stop()

    return playback
}

fun fnStartActivity(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Intent {

    val api: Activity = (ctx as AndroidCtx).activity
    // The first argument must be a fully qualified class name; Class.forName throws
    // ClassNotFoundException otherwise. An optional second FLX map is converted to a Bundle and
    // added as intent extras.
    val clazz = Class.forName(args[0].toString())
    val intent = android.content.Intent(api, clazz)

    if (args.size == 2) {
        val extras = args[1] as FlxMap

        intent.putExtras(extras.toBundle(ctx))
    }

    api.startActivity(intent)

    return intent
}

fun fnStartActivityForResult(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {

    val api: Activity = (ctx as AndroidCtx).activity
    val intent = args[0] as Intent
    // The script's request number is shifted by a fixed offset, and that shifted value is used
    // both to register the callback and as the request code.
    val key = (args[1] as Number).toInt() + 3840
    val callback = args[2] as Callback

    (ctx.vm as FlxScreenVM).registerActivityResultCallback(ctx, key, callback)

    // The callback is registered before the activity starts, so the result returned for this
    // request code can be routed to it. With four arguments, the converted map is passed as the
    // activity-start options Bundle, not as intent extras.
    when (args.size) {
        4 -> {
            val extras = args[3] as FlxMap

            api.startActivityForResult(intent, key, (extras.toBundle(ctx)))
        }
        else -> api.startActivityForResult(intent, key)
    }

    return Null
}

fun fnVibrate(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {

    // Duration in milliseconds; VibrationEffect.createOneShot needs API level 26 and rejects a
    // non-positive duration.
    val duration = (args[0] as Number).toLong()
    val api: Activity = (ctx as AndroidCtx).activity

    (api.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.let { vibrator ->
        val vibrationEffect: VibrationEffect =
            VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)

        // If the vibrator service is null, the call does nothing and still returns Null.
        vibrator.vibrate(vibrationEffect)
    }

    return Null
}

fun fnToBundle(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Bundle {
    val theMap = args[0] as FlxMap

    return theMap.toBundle(ctx)
}

/**
 * Signature index 1 means a third argument holds a parameter map; every other index sends no
 * parameters. The same rule applies to DELETE, HEAD, POST and PUT.
 */
fun fnGET(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): CancellableRequest {
    return request(ctx, args, Method.GET, signatureIndex == 1)
}

private fun request(
    ctx: Ctx,
    args: Array<out Any?>,
    method: Method,
    hasParameters: Boolean
): CancellableRequest {

    val url = args[0].toString()
    val callback = args[1] as FunctionObject
    // A null list, not an empty one, is passed to Fuel when there are no parameters.
    val parameterList: MutableList<Pair<String, Any?>>? = if (hasParameters) mutableListOf() else null

    parameterList?.let { destination ->
        val parameters = args[2] as FlxMap

        // Keys are converted to strings, and values are passed to Fuel unchanged, in the map's key
        // order.
        parameters.keys().forEach { key ->
            destination.add(key.toString() to parameters.get(key))
        }
    }

    // Only these five methods are mapped; any other Method reaches wtf().
    val request = when (method) {
        Method.DELETE -> Fuel.delete(url, parameterList)
        Method.GET -> Fuel.get(url, parameterList)
        Method.HEAD -> Fuel.head(url, parameterList)
        Method.POST -> Fuel.post(url, parameterList)
        Method.PUT -> Fuel.put(url, parameterList)
        else -> wtf()
    }

    // The script callback receives a single HttpResult that wraps the request, the response and
    // the string result, and it is invoked for failures as well as successes.
    val cancellableRequest = request.responseString { _,
                                                      response,
                                                      result ->

        val httpResult = HttpResult(request, response, result)

        callback.call(ctx, arrayOf(httpResult))
    }

    // join blocks the calling thread until the response has been handled, so the callback has
    // already run by the time the script gets the request back.
    return cancellableRequest.apply { join() }
}

fun fnDELETE(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    return request(ctx, args, Method.DELETE, signatureIndex == 1)
}

fun fnHEAD(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    return request(ctx, args, Method.HEAD, signatureIndex == 1)
}

fun fnPOST(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    return request(ctx, args, Method.POST, signatureIndex == 1)
}

fun fnPUT(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    return request(ctx, args, Method.PUT, signatureIndex == 1)
}

fun fnHttpResponseValue(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {

    return (args[0] as HttpResult).value

}

fun fnHttpResponseValueAsJson(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): JsonObject {

    return (args[0] as HttpResult).valueAsJson

}

fun fnHttpResponseIsSuccess(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    return (args[0] as HttpResult).isSuccess

}

fun fnHttpResponseStatusCode(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Int {

    return (args[0] as HttpResult).response.statusCode

}

/**
 * Copies the raw body byte by byte into boxed values; for example, a 3-byte body gives a 3-element
 * array of Byte.
 */
fun fnHttpResponseData(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): FlxArray {
    val httpResult = args[0] as HttpResult

    val list: MutableList<Any> = mutableListOf()
    httpResult.response.data.forEach { byte -> list.add(byte) }

    return ImmutableArray(list)
}

fun fnHttpResponseHeaders(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): FlxMap {
    val httpResult = args[0] as HttpResult

    val map: MutableMap<String, Collection<String>> = mutableMapOf()

    // Each header name maps to the collection of all its values, so repeated headers keep every
    // value.
    httpResult.response.headers.forEach { key, value -> map[key] = value }

    return ImmutableMap.create(map)
}

fun fnCancel(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {

    // Returns whatever Fuel's cancel reports.
    return (args[0] as CancellableRequest).cancel()
}

fun fnToast(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {

    // One to three arguments are accepted: the message, then an optional background Color
    // (blue-gray by default), then an optional text Color (black by default). Any other count
    // shows nothing.
    when (args.size) {
        1 -> {
            val message = args[0].toString()

            ctx.snackbar(ctx, message, Color.blueGray300, Color.black)
        }
        2 -> {
            val message = args[0].toString()
            val backgroundColor = args[1] as Color

            ctx.snackbar(ctx, message, backgroundColor, Color.black)
        }
        3 -> {
            val message = args[0].toString()
            val backgroundColor = args[1] as Color
            val textColor = args[2] as Color

            ctx.snackbar(ctx, message, backgroundColor, textColor)
        }
    }
}
//---<< Sensor/Observable >>-------------------------------------------------------------------------------------------

fun fnSensorSignificantMotion(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): SignificantMotionObservable {
    // Each sensor function wraps the Android context in a new observable on every call; no
    // instance is shared between calls.
    return SignificantMotionObservable(ctx as AndroidCtx)
}

fun fnSensorGravity(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): GravityObservable {
    return GravityObservable(ctx as AndroidCtx)
}

fun fnSensorAcceleration(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): AccelerationObservable {
    return AccelerationObservable(ctx as AndroidCtx)
}

fun fnSensorLinearAcceleration(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): LinearAccelerationObservable {
    return LinearAccelerationObservable(ctx as AndroidCtx)
}

fun fnSensorLocation(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): LocationObservable {
    return LocationObservable(ctx as AndroidCtx)
}

fun fnSensorPressure(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): PressureObservable {
    return PressureObservable(ctx as AndroidCtx)
}

fun fnSensorAmbientTemperature(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): AmbientTemperatureObservable {
    return AmbientTemperatureObservable(ctx as AndroidCtx)
}

fun fnSensorLight(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): LightObservable {
    return LightObservable(ctx as AndroidCtx)
}
