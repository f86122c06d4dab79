/*
 * Declares a fixed table of Android-facing script functions for the Flx interpreter. Each enum
 * constant pairs the symbol scripts use with a native function value, a declared result type, its
 * accepted argument signatures, a calling style and search keywords. The companion's internSymbols
 * binds every constant into the global Flx context under an interned FunctionSymbol, and its get
 * operator finds a constant by enum name or by symbol. call hands the constant and its arguments
 * to Evaluator.evalFunction, while checkArgs and getArgError walk signatureSpecs in declared
 * order, so the first matching signature wins.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Evaluator
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.FunctionStyle
import org.pritalor.flx.core.FunctionStyle.KOTLIN_FUNCTION
import org.pritalor.flx.core.FunctionStyle.LISP_FUNCTION
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * Silences the naming warning for the upper-case loop variable FUNCTION in internSymbols.
 */
@Suppress("LocalVariableName")
enum class AndroidFunctionSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = LISP_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * In this enum, every entry given KOTLIN_FUNCTION has a symbol starting with a dot and a
     * non-empty searchKeywords naming a type group such as UriBuilder or File, while every
     * dot-free symbol such as UriBuilder.new keeps the LISP_FUNCTION and empty-keyword defaults.
     * Of the UriBuilder group, the four setters below declare URI_BUILDER as their output and
     * .build declares URI.
     */
    URI_BUILDER_NEW(
        "UriBuilder.new",
        uriBuilderNewFunction,
        AndroidType.URI_BUILDER,
        signatures(uriBuilderNewSignatures)
    ),

    URI_BUILDER_APPEND_PATH(
        ".appendPath",
        uriBuilderAppendPathFunction,
        AndroidType.URI_BUILDER,
        signatures(uriBuilderAppendPathSignatures),
        KOTLIN_FUNCTION,
        "UriBuilder"
    ),

    URI_BUILDER_APPEND_QUERY_PARAMETER(
        ".appendQueryParameter",
        uriBuilderAppendQueryParameterFunction,
        AndroidType.URI_BUILDER,
        signatures(uriBuilderAppendQueryParameterSignatures),
        KOTLIN_FUNCTION,
        "UriBuilder"
    ),

    URI_BUILDER_AUTHORITY(
        ".setAuthority",
        uriBuilderAuthorityFunction,
        AndroidType.URI_BUILDER,
        signatures(uriBuilderAuthoritySignatures),
        KOTLIN_FUNCTION,
        "UriBuilder"
    ),

    URI_BUILDER_FRAGMENT(
        ".setFragment",
        uriBuilderFragmentFunction,
        AndroidType.URI_BUILDER,
        signatures(uriBuilderFragmentSignatures),
        KOTLIN_FUNCTION,
        "UriBuilder"
    ),

    URI_BUILDER_BUILD(
        ".build",
        uriBuilderBuildFunction,
        AndroidType.URI,
        signatures(uriBuilderBuildSignatures),
        KOTLIN_FUNCTION,
        "UriBuilder"
    ),

    /**
     * Intent.new declares INTENT as its output; the two setters that follow keep that type, while
     * the six getters from .action to .type declare CoreType.ANY.
     */
    INTENT_NEW(
        "Intent.new",
        intentNewFunction,
        AndroidType.INTENT,
        signatures(intentNewSignatures)
    ),

    INTENT_SET_TYPE(
        ".setType",
        intentSetTypeFunction,
        AndroidType.INTENT,
        signatures(intentSetTypeSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_PUT_EXTRA(
        ".putExtra",
        intentPutExtraFunction,
        AndroidType.INTENT,
        signatures(intentPutExtraSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_ACTION(
        ".action",
        intentActionFunction,
        CoreType.ANY,
        signatures(intentActionSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_DATA(
        ".data",
        intentDataFunction,
        CoreType.ANY,
        signatures(intentDataSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_EXTRAS(
        ".extras",
        intentExtrasFunction,
        CoreType.ANY,
        signatures(intentExtrasSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_PACKAGE(
        ".package",
        intentPackageFunction,
        CoreType.ANY,
        signatures(intentPackageSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_SCHEME(
        ".scheme",
        intentSchemeFunction,
        CoreType.ANY,
        signatures(intentSchemeSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    INTENT_TYPE(
        ".type",
        intentTypeFunction,
        CoreType.ANY,
        signatures(intentTypeSignatures),
        KOTLIN_FUNCTION,
        "Intent"
    ),

    /**
     * dataDirectory is a LISP-style entry whose declared FILE output matches the type group of the
     * File methods that follow.
     */
    DATA_DIRECTORY(
        "dataDirectory",
        dataDirectoryFunction,
        AndroidType.FILE,
        signatures(dataDirectorySignatures)
    ),

    FILE_READ(
        ".read",
        fileReadFunction,
        CoreType.ANY,
        signatures(fileReadSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_READ_JSON(
        ".readJson",
        fileReadJsonFunction,
        CoreType.ANY,
        signatures(fileReadJsonSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    /**
     * The enum name keeps its double underscore as it stands; the symbol scripts use is .toUri,
     * and get matches either form only through its own argument.
     */
    FILE__TO_URI(
        ".toUri",
        fileToUriFunction,
        AndroidType.URI,
        signatures(fileToUriSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_WRITE(
        ".write",
        fileWriteFunction,
        CoreType.BOOLEAN,
        signatures(fileWriteSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    /**
     * .listFiles declares ARRAY, while .mkdirs, .parentFile and .create declare ANY, and the
     * yes-or-no checks declare BOOLEAN.
     */
    FILE_LIST_FILES(
        ".listFiles",
        fileListFilesFunction,
        CoreType.ARRAY,
        signatures(fileListFilesSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_MKDIRS(
        ".mkdirs",
        fileMkdirsFunction,
        CoreType.ANY,
        signatures(fileMkdirsSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_EXISTS(
        ".exists",
        fileExistsFunction,
        CoreType.BOOLEAN,
        signatures(fileExistsSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE__CAN_READ(
        ".canRead",
        fileCanReadFunction,
        CoreType.BOOLEAN,
        signatures(fileCanReadSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE__CAN_WRITE(
        ".canWrite",
        fileCanWriteFunction,
        CoreType.BOOLEAN,
        signatures(fileCanWriteSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE__HAS_PARENT(
        ".hasParent",
        fileHasParentFunction,
        CoreType.BOOLEAN,
        signatures(fileHasParentSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE__PARENT_FILE(
        ".parentFile",
        fileParentFileFunction,
        CoreType.ANY,
        signatures(fileParentFileSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE__ABSOLUTE_PATH(
        ".absolutePath",
        fileAbsolutePathFunction,
        CoreType.STRING,
        signatures(fileAbsolutePathSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE__NAME(
        ".name",
        fileNameFunction,
        CoreType.STRING,
        signatures(fileNameSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_CREATE(
        ".create",
        fileCreateFunction,
        CoreType.ANY,
        signatures(fileCreateSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_DELETE(
        ".delete",
        fileDeleteFunction,
        CoreType.BOOLEAN,
        signatures(fileDeleteSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_IS_DIRECTORY(
        ".isDirectory",
        fileIsDirectoryFunction,
        CoreType.BOOLEAN,
        signatures(fileIsDirectorySignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_IS_FILE(
        ".isFile",
        fileIsFileFunction,
        CoreType.BOOLEAN,
        signatures(fileIsFileSignatures),
        KOTLIN_FUNCTION,
        "File"
    ),

    FILE_NEW(
        "File.new",
        fileNewFunction,
        AndroidType.FILE,
        signatures(fileNewSignatures)
    ),

    /**
     * Both clipboard entries declare STRING as their output and take the LISP style.
     */
    COPY_TO_CLIPBOARD(
        "copyToClipboard",
        copyToClipboardFunction,
        CoreType.STRING,
        signatures(copyToClipboardSignatures)
    ),

    PASTE_FROM_CLIPBOARD(
        "pasteFromClipboard",
        pasteFromClipboardFunction,
        CoreType.STRING,
        signatures(pasteFromClipboardSignatures)
    ),

    GET_ACTIVITY(
        "getActivity",
        getActivityFunction,
        AndroidType.ACTIVITY,
        signatures(getActivitySignatures)
    ),

    GET_RESOURCES(
        "getResources",
        getResourcesFunction,
        AndroidType.RESOURCES,
        signatures(getResourcesSignatures)
    ),

    EXAMINE(
        "examine",
        examineFunction,
        CoreType.JSON_OBJECT,
        signatures(examineSignatures)
    ),

    OPEN_PHOTOS(
        "openPhotos",
        openPhotosFunction,
        AndroidType.INTENT,
        signatures(openPhotosSignatures)
    ),

    /**
     * Audio.play and the three playback controls all declare PLAYBACK, and the controls list two
     * comma-separated keywords, Playback and Audio.
     */
    PLAY_AUDIO(
        "Audio.play",
        playAudioFunction,
        AndroidType.PLAYBACK,
        signatures(playAudioSignatures)
    ),

    PAUSE_PLAYBACK(
        ".pause",
        pausePlaybackFunction,
        AndroidType.PLAYBACK,
        signatures(pausePlaybackSignatures),
        KOTLIN_FUNCTION,
        "Playback,Audio"
    ),

    RESUME_PLAYBACK(
        ".resume",
        resumePlaybackFunction,
        AndroidType.PLAYBACK,
        signatures(resumePlaybackSignatures),
        KOTLIN_FUNCTION,
        "Playback,Audio"
    ),

    STOP_PLAYBACK(
        ".stop",
        stopPlaybackFunction,
        AndroidType.PLAYBACK,
        signatures(stopPlaybackSignatures),
        KOTLIN_FUNCTION,
        "Playback,Audio"
    ),

    /**
     * startActivity declares INTENT as its output while startActivityForResult declares NULL.
     */
    START_ACTIVITY(
        "startActivity",
        startActivityFunction,
        AndroidType.INTENT,
        signatures(startActivitySignatures)
    ),

    START_ACTIVITY_FOR_RESULT(
        "startActivityForResult",
        startActivityForResultFunction,
        CoreType.NULL,
        signatures(startActivityForResultSignatures)
    ),

    /**
     * Each of the eight Sensor entries declares OBSERVABLE as its output.
     */
    SENSOR_ACCELERATION(
        "Sensor.acceleration",
        sensorAccelerationFunction,
        CoreType.OBSERVABLE,
        signatures(sensorAccelerationSignatures)
    ),

    SENSOR_LINEAR_ACCELERATION(
        "Sensor.linearAcceleration",
        sensorLinearAccelerationFunction,
        CoreType.OBSERVABLE,
        signatures(sensorLinearAccelerationSignatures)
    ),

    SENSOR_GRAVITY(
        "Sensor.gravity",
        sensorGravityFunction,
        CoreType.OBSERVABLE,
        signatures(sensorGravitySignatures)
    ),

    SENSOR_SIGNIFICANT_MOTION(
        "Sensor.significantMotion",
        sensorSignificantMotionFunction,
        CoreType.OBSERVABLE,
        signatures(sensorSignificantMotionSignatures)
    ),

    SENSOR_LOCATION(
        "Sensor.location",
        sensorLocationFunction,
        CoreType.OBSERVABLE,
        signatures(sensorLocationSignatures)
    ),

    SENSOR_LIGHT(
        "Sensor.light",
        sensorLightFunction,
        CoreType.OBSERVABLE,
        signatures(sensorLightSignatures)
    ),

    SENSOR_PRESSURE(
        "Sensor.pressure",
        sensorPressureFunction,
        CoreType.OBSERVABLE,
        signatures(sensorPressureSignatures)
    ),

    SENSOR_AMBIENT_TEMPERATURE(
        "Sensor.ambientTemperature",
        sensorAmbientTemperatureFunction,
        CoreType.OBSERVABLE,
        signatures(sensorAmbientTemperatureSignatures)
    ),

    /**
     * The five HTTP verb symbols are upper-case words without a dot, each declaring REQUEST;
     * .cancel below is the only entry keyed to Request.
     */
    GET(
        "GET",
        getFunction,
        AndroidType.REQUEST,
        signatures(getSignatures)
    ),

    POST(
        "POST",
        postFunction,
        AndroidType.REQUEST,
        signatures(postSignatures)
    ),

    DELETE(
        "DELETE",
        deleteFunction,
        AndroidType.REQUEST,
        signatures(deleteSignatures)
    ),

    HEAD(
        "HEAD",
        headFunction,
        AndroidType.REQUEST,
        signatures(headSignatures)
    ),

    PUT(
        "PUT",
        putFunction,
        AndroidType.REQUEST,
        signatures(putSignatures)
    ),

    CANCEL(
        ".cancel",
        cancelFunction,
        CoreType.BOOLEAN,
        signatures(cancelSignatures),
        KOTLIN_FUNCTION,
        "Request"
    ),

    HTTP_RESPONSE__VALUE(
        ".value",
        httpResponseValueFunction,
        CoreType.STRING,
        signatures(httpResponseValueSignatures),
        KOTLIN_FUNCTION,
        "HttpResult"
    ),

    HTTP_RESPONSE__IS_SUCCESS(
        ".isSuccess",
        httpResponseIsSuccessFunction,
        CoreType.BOOLEAN,
        signatures(httpResponseIsSuccessSignatures),
        KOTLIN_FUNCTION,
        "HttpResult"
    ),

    HTTP_RESPONSE__STATUS_CODE(
        ".statusCode",
        httpResponseStatusCodeFunction,
        CoreType.INT,
        signatures(httpResponseStatusCodeSignatures),
        KOTLIN_FUNCTION,
        "HttpResult"
    ),

    /**
     * The symbol here is .httpResponseData rather than .data, so it stays distinct from the .data
     * entry of the Intent group.
     */
    HTTP_RESPONSE__DATA(
        ".httpResponseData",
        httpResponseDataFunction,
        CoreType.ARRAY,
        signatures(httpResponseDataSignatures),
        KOTLIN_FUNCTION,
        "HttpResult"
    ),

    HTTP_RESPONSE__HEADERS(
        ".headers",
        httpResponseHeadersFunction,
        CoreType.MAP,
        signatures(httpResponseHeadersSignatures),
        KOTLIN_FUNCTION,
        "HttpResult"
    ),

    HTTP_RESPONSE__VALUE_AS_JSON(
        ".valueAsJson",
        httpResponseValueAsJsonFunction,
        CoreType.JSON_OBJECT,
        signatures(httpResponseValueAsJsonSignatures),
        KOTLIN_FUNCTION,
        "HttpResult"
    ),

    /**
     * toBundle and .toBundle are separate entries: one is a free LISP-style function, the other a
     * Map method, both declaring BUNDLE.
     */
    TO_BUNDLE(
        "toBundle",
        toBundleFunction,
        AndroidType.BUNDLE,
        signatures(toBundleSignatures)
    ),

    MAP__TO_BUNDLE(
        ".toBundle",
        mapToBundleFunction,
        AndroidType.BUNDLE,
        signatures(mapToBundleSignatures),
        KOTLIN_FUNCTION,
        "Map"
    ),

    /**
     * Scripts call this entry as snackbar, while get with an id matches it only by TOAST.
     */
    TOAST(
        "snackbar",
        toastFunction,
        CoreType.NULL,
        signatures(toastSignatures)
    ),

    /**
     * The semicolon after this constant ends the entry list, so members declared after it are
     * shared by every constant.
     */
    VIBRATE(
        "vibrate",
        vibrateFunction,
        CoreType.NULL,
        signatures(vibrateSignatures)
    );

    /**
     * The identifier is the enum constant name, for example FILE_EXISTS, which is what get
     * compares when given an id.
     */
    override val id: String
        get() = name

    /**
     * Resolved through Flx.getSymbol on each read rather than stored on the constant.
     */
    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    /**
     * Only ctx, the constant and args are passed on, and the Int parameter of the function value
     * is not supplied here.
     */
    override fun call(ctx: Ctx, args: Array<Any?>) = Evaluator.evalFunction(ctx, this, args)

    /**
     * Reports true as soon as any signature lists at least one argument, so a function with both a
     * no-argument and a one-argument form counts as taking arguments; an empty signatureSpecs
     * yields false.
     */
    override fun hasArgs(): Boolean {
        for (spec in signatureSpecs) {
            if (spec.argSpecs.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first signature, in declared order, whose checkArgs accepts the values, or null
     * when none does; reordering signatures can change which one is chosen when several match.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? {
        for (spec in signatureSpecs) {
            if (spec.checkArgs(argValues)) {
                return spec
            }
        }
        return null
    }

    /**
     * Only signatures whose argument count matches are asked for an error, and the first non-null
     * one is returned. For example, with signatures taking one and two arguments and a call with
     * two, only the second is consulted. When no count matches, or every matching signature
     * reports no error, the count exception is thrown, quoting the first signature's argsCount as
     * the expected number.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError {
        for (spec in signatureSpecs) {
            if (spec.checkArgsCount(args)) {
                val error = spec.getArgError(args)
                if (error != null) return error
            }
        }
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs[0].argsCount)
    }

    /**
     * Evaluating the form yields the constant itself, so the function value can be passed around
     * like data.
     */
    override fun eval(ctx: Ctx): Any = this

    /**
     * Always false here: every entry is evaluated as a function, never expanded as a macro.
     */
    override fun isMacroSpec() = false

    companion object {

        /**
         * Walks all constants in declaration order, wraps each in a FunctionSymbol, interns it and
         * binds the result in the shared Flx.ctx to the constant. Nothing is bound until this
         * runs, since the enum registers nothing by itself.
         */
        fun internSymbols() {
            for (FUNCTION in values()) {
                val symbol = Flx.internSymbol(FunctionSymbol(FUNCTION))
                Flx.ctx.set(symbol, FUNCTION)
            }
        }

        /**
         * When id is given, symbol is ignored and the match is by enum name; otherwise the match
         * is by script symbol. For example, get(".exists") and get("x", "FILE_EXISTS") both return
         * FILE_EXISTS, while get("FILE_EXISTS") returns null. The first match in declaration order
         * wins, and no match yields null.
         */
        operator fun get(symbol: String, id: String? = null): FunctionFormSpec? {
            if (id != null) {
                for (spec in values()) {
                    if (spec.name == id) return spec
                }
            } else {
                for (spec in values()) {
                    if (spec.symbol == symbol) return spec
                }
            }
            return null
        }
    }
}
