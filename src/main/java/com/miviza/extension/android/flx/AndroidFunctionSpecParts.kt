/*
 * Pairs each Android-side script function with the block that declares its signatures, as two
 * top-level values per entry. AndroidFunction is a call that takes the VM context, the argument
 * array and an Int index. AndroidSignatures is a lambda that runs on a MutableList<SignatureSpec>
 * and adds one SignatureSpec for each call to signature. Most values point at separate objects; a
 * few build their signature inline from a description resource id and typed arguments. The values
 * are read-only references and keep no state of their own.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * The function and the signatures of each AndroidFunctionSpec entry, in the order of the entries.
 * Each name points at the piece that holds the body; the few entries that have no such piece get
 * their signature here.
 */
internal typealias AndroidFunction = (Ctx, Array<Any?>, Int) -> Any?

internal typealias AndroidSignatures = MutableList<SignatureSpec>.() -> Unit

/**
 * The URI builder group starts here. The two signatures this file builds for the group, fragment
 * and build, both take the URI_BUILDER as their first argument.
 */
internal val uriBuilderNewFunction: AndroidFunction = UriBuilderNewFunction
internal val uriBuilderNewSignatures: AndroidSignatures = UriBuilderNewSpec

internal val uriBuilderAppendPathFunction: AndroidFunction = UriBuilderAppendPathFunction
internal val uriBuilderAppendPathSignatures: AndroidSignatures = UriBuilderAppendPathSpec

internal val uriBuilderAppendQueryParameterFunction: AndroidFunction =
    UriBuilderAppendQueryParameterFunction
internal val uriBuilderAppendQueryParameterSignatures: AndroidSignatures = UriBuilderAppendQueryParameterSpec

internal val uriBuilderAuthorityFunction: AndroidFunction = UriBuilderAuthorityFunction
internal val uriBuilderAuthoritySignatures: AndroidSignatures = AndroidFunctionSpec8

internal val uriBuilderFragmentFunction: AndroidFunction = UriBuilderFragmentFunctionSpec
/**
 * Built inline, not in a separate object: one signature whose arguments are declared in this
 * order, the URI_BUILDER first and the STRING fragment second. Reordering these lines changes the
 * signature that lands in the list.
 */
internal val uriBuilderFragmentSignatures: AndroidSignatures = {
    signature {
        description(R.string.desc_uri_builder_fragment)
        arg(AndroidType.URI_BUILDER, "uriBuilder")
        arg(CoreType.STRING, "fragment")
    }
}

/**
 * One signature with a single URI_BUILDER argument; it declares no other input.
 */
internal val uriBuilderBuildFunction: AndroidFunction = UriBuilderBuildFunction
internal val uriBuilderBuildSignatures: AndroidSignatures = {
    signature {
        description(R.string.desc_uri_builder_build)
        arg(AndroidType.URI_BUILDER, "uriBuilder")
    }
}

internal val intentNewFunction: AndroidFunction = IntentNewFunction
internal val intentNewSignatures: AndroidSignatures = IntentNewSignatures

internal val intentSetTypeFunction: AndroidFunction = FnIntentSetType
internal val intentSetTypeSignatures: AndroidSignatures = IntentSetTypeSpec

internal val intentPutExtraFunction: AndroidFunction = IntentPutExtraFunction
internal val intentPutExtraSignatures: AndroidSignatures = IntentPutExtraSpec

internal val intentActionFunction: AndroidFunction = IntentActionFunction
internal val intentActionSignatures: AndroidSignatures = IntentActionSpec

internal val intentDataFunction: AndroidFunction = IntentDataFunction
internal val intentDataSignatures: AndroidSignatures = IntentDataSpec

internal val intentExtrasFunction: AndroidFunction = IntentExtrasFunction
internal val intentExtrasSignatures: AndroidSignatures = IntentExtrasSpec

internal val intentPackageFunction: AndroidFunction = IntentPackageFunction
internal val intentPackageSignatures: AndroidSignatures = IntentPackageSpec

internal val intentSchemeFunction: AndroidFunction = IntentSchemeFunction
internal val intentSchemeSignatures: AndroidSignatures = IntentSchemeSpec

/**
 * The signature IntentSchemeSpec appends: the one of IntentSchemeSignature.
 */
internal val AndroidFunctionSpec28Signature = IntentSchemeSignature

internal val intentTypeFunction: AndroidFunction = IntentTypeFunction
internal val intentTypeSignatures: AndroidSignatures = IntentTypeSpec

/**
 * DataDirectoryFunction is declared to return File, not Any?. It still fits AndroidFunction
 * because a function type's result is covariant, so a (Ctx, Array<Any?>, Int) -> File is accepted
 * where one returning Any? is expected.
 */
internal val dataDirectoryFunction: AndroidFunction = DataDirectoryFunction
/**
 * DataDirectorySpec is typed (List<SignatureSpec>) -> Unit. Kotlin treats a function type with a
 * receiver and the plain type that takes the receiver as its first parameter as the same type, and
 * every MutableList is a List, so the object fits. When run, it adds one signature that holds only
 * a description and no arguments.
 */
internal val dataDirectorySignatures: AndroidSignatures = DataDirectorySpec

/**
 * fnFileRead's result reaches the VM untyped, exactly as returned.
 */
internal val fileReadFunction: AndroidFunction = FileReadFunction
internal val fileReadSignatures: AndroidSignatures = FileReadSpec

internal val fileReadJsonFunction: AndroidFunction = FileReadJsonFunction
/**
 * When run, this adds a single signature: the read-json description and one FILE argument named
 * file.
 */
internal val fileReadJsonSignatures: AndroidSignatures = FileReadJsonSpec

internal val fileToUriFunction: AndroidFunction = FileToUriFunction
internal val fileToUriSignatures: AndroidSignatures = FileToUriSpec

internal val fileWriteFunction: AndroidFunction = FileWriteFunction
/**
 * Unlike its neighbours, this wraps FileWriteSpec in a lambda that hands it to signature.
 * FileWriteSpec therefore plays the builder role that DataDirectorySignature plays inside
 * DataDirectorySpec, and it must have that builder's function type.
 */
internal val fileWriteSignatures: AndroidSignatures = { signature(FileWriteSpec) }

internal val fileListFilesFunction: AndroidFunction = FileListFileFunction
internal val fileListFilesSignatures: AndroidSignatures = FileListFileSpec

internal val fileMkdirsFunction: AndroidFunction = FileMkdirsFunction
internal val fileMkdirsSignatures: AndroidSignatures = FileMkdirsSpec

internal val fileExistsFunction: AndroidFunction = FileExistsFunction
internal val fileExistsSignatures: AndroidSignatures = FileExistsSpec

internal val fileCanReadFunction: AndroidFunction = FileCanReadFunction
internal val fileCanReadSignatures: AndroidSignatures = FileCanReadSpec

internal val fileCanWriteFunction: AndroidFunction = FileCanWriteFunction
internal val fileCanWriteSignatures: AndroidSignatures = FileCanWriteSpec

internal val fileHasParentFunction: AndroidFunction = FileHasParentFunction
internal val fileHasParentSignatures: AndroidSignatures = FileHasParentSpec

/**
 * The parent-file result is typed Any?, so a null from fnFileParentFile reaches the VM as it is.
 */
internal val fileParentFileFunction: AndroidFunction = FileParentFileFunction
internal val fileParentFileSignatures: AndroidSignatures = FileParentFileSpec

internal val fileAbsolutePathFunction: AndroidFunction = FileAbsolutePathFunction
internal val fileAbsolutePathSignatures: AndroidSignatures = FileAbsolutePathSpec

/**
 * Like the absolute-path entry, the name function takes a single FILE argument.
 */
internal val fileNameFunction: AndroidFunction = FileNameFunction
internal val fileNameSignatures: AndroidSignatures = FileNameSpec

internal val fileCreateFunction: AndroidFunction = FileCreateFunction
internal val fileCreateSignatures: AndroidSignatures = FileCreateSpec

/**
 * The delete, is-directory and is-file functions all return Boolean. They fit AndroidFunction by
 * the same covariance as dataDirectoryFunction.
 */
internal val fileDeleteFunction: AndroidFunction = FileDeleteFunction
internal val fileDeleteSignatures: AndroidSignatures = FileDeleteSpec

internal val fileIsDirectoryFunction: AndroidFunction = FileIsDirectoryFunction
internal val fileIsDirectorySignatures: AndroidSignatures = FileIsDirectorySpec

internal val fileIsFileFunction: AndroidFunction = FileIsFileFunction
internal val fileIsFileSignatures: AndroidSignatures = IsFileSignatures

internal val fileNewFunction: AndroidFunction = FileNewFunction
internal val fileNewSignatures: AndroidSignatures = FileNewSignatures

internal val copyToClipboardFunction: AndroidFunction = CopyToClipboardFunction
internal val copyToClipboardSignatures: AndroidSignatures = CopyToClipboardSignatures

internal val pasteFromClipboardFunction: AndroidFunction = PasteFromClipboardFunction
internal val pasteFromClipboardSignatures: AndroidSignatures = PasteFromClipboardSignatures

internal val getActivityFunction: AndroidFunction = GetActivityFunction
internal val getActivitySignatures: AndroidSignatures = GetActivitySignatures

internal val getResourcesFunction: AndroidFunction = GetResourcesFunction
internal val getResourcesSignatures: AndroidSignatures = GetResourcesSignatures

/**
 * ExamineFunction names the Int signatureIndex and passes it to fnExamine untouched, as the other
 * shown wrappers do with their index. Its one signature takes the class name as a STRING.
 */
internal val examineFunction: AndroidFunction = ExamineFunction
internal val examineSignatures: AndroidSignatures = ExamineSpec

internal val openPhotosFunction: AndroidFunction = OpenPhotosFunction
internal val openPhotosSignatures: AndroidSignatures = OpenPhotosSpec

internal val playAudioFunction: AndroidFunction = PlayAudioFunction
internal val playAudioSignatures: AndroidSignatures = PlayAudioSpec

internal val pausePlaybackFunction: AndroidFunction = PausePlaybackFunction
internal val pausePlaybackSignatures: AndroidSignatures = PausePlaybackSpec

internal val resumePlaybackFunction: AndroidFunction = ResumePlaybackFunction
internal val resumePlaybackSignatures: AndroidSignatures = ResumePlaybackSpec

internal val stopPlaybackFunction: AndroidFunction = StopPlaybackFunction
internal val stopPlaybackSignatures: AndroidSignatures = StopPlaybackSpec

internal val startActivityFunction: AndroidFunction = StartActivityFunctionSpec
internal val startActivitySignatures: AndroidSignatures = StartActivitySignatureSpec

internal val startActivityForResultFunction: AndroidFunction = StartActivityForResultFunctionSpec
internal val startActivityForResultSignatures: AndroidSignatures =
    StartActivityForResultSignatureSpec

internal val sensorAccelerationFunction: AndroidFunction = SensorAccelerationFunctionSpec
internal val sensorAccelerationSignatures: AndroidSignatures = SensorAccelerationSignatureSpec

internal val sensorLinearAccelerationFunction: AndroidFunction =
    SensorLinearAccelerationFunctionSpec
internal val sensorLinearAccelerationSignatures: AndroidSignatures =
    SensorLinearAccelerationSignatureSpec

internal val sensorGravityFunction: AndroidFunction = SensorGravityFunctionSpec
internal val sensorGravitySignatures: AndroidSignatures = SensorGravitySignatureSpec

internal val sensorSignificantMotionFunction: AndroidFunction = SensorSignificantMotionFunctionSpec
internal val sensorSignificantMotionSignatures: AndroidSignatures = SensorSignificantMotionSignature

internal val sensorLocationFunction: AndroidFunction = SensorLocationFunction
internal val sensorLocationSignatures: AndroidSignatures = SensorLocationSignature

internal val sensorLightFunction: AndroidFunction = SensorLightFunction
internal val sensorLightSignatures: AndroidSignatures = SensorLightSignature

internal val sensorPressureFunction: AndroidFunction = SensorPressureFunction
internal val sensorPressureSignatures: AndroidSignatures = PressureSensorSignature

internal val sensorAmbientTemperatureFunction: AndroidFunction = AmbientTemperatureFunction
internal val sensorAmbientTemperatureSignatures: AndroidSignatures = AmbientTemperatureSignature

internal val getFunction: AndroidFunction = HttpGetFunction
internal val getSignatures: AndroidSignatures = GetSignatures

/**
 * The first GET form, (url, callback): the one of HttpGetSignatureBuilder.
 */
internal val GetSignatureUrlCallback = HttpGetSignatureBuilder

internal val postFunction: AndroidFunction = PostFunction
internal val postSignatures: AndroidSignatures = PostSignatures

internal val deleteFunction: AndroidFunction = DeleteFunction
internal val deleteSignatures: AndroidSignatures = DeleteSignatures

internal val headFunction: AndroidFunction = HeadFunction
internal val headSignatures: AndroidSignatures = HeadSignatures

internal val putFunction: AndroidFunction = PutFunction
internal val putSignatures: AndroidSignatures = PutSignatures

internal val cancelFunction: AndroidFunction = CancelFunction
internal val cancelSignatures: AndroidSignatures = CancelSpec

internal val httpResponseValueFunction: AndroidFunction = HttpResponseValueFunction
internal val httpResponseValueSignatures: AndroidSignatures = HttpResponseValueSpec

internal val httpResponseIsSuccessFunction: AndroidFunction = HttpResponseIsSuccessFunction
internal val httpResponseIsSuccessSignatures: AndroidSignatures = HttpResponseIsSuccessSpec

internal val httpResponseStatusCodeFunction: AndroidFunction = HttpResponseStatusCodeFunction
internal val httpResponseStatusCodeSignatures: AndroidSignatures = HttpResponseStatusCodeSpec

internal val httpResponseDataFunction: AndroidFunction = HttpResponseDataFunction
internal val httpResponseDataSignatures: AndroidSignatures = HttpResponseDataSpec

internal val httpResponseHeadersFunction: AndroidFunction = HttpResponseHeadersFunction
/**
 * Built inline, like the URI builder ones: a single signature whose only argument is the
 * HTTP_RESULT to read the headers from.
 */
internal val httpResponseHeadersSignatures: AndroidSignatures = {
    signature {
        description(R.string.desc_http_response__headers)
        arg(AndroidType.HTTP_RESULT, "httpResult")
    }
}

internal val httpResponseValueAsJsonFunction: AndroidFunction = FnHttpResponseValueAsJson
internal val httpResponseValueAsJsonSignatures: AndroidSignatures =
    HttpResponseValueAsJsonSignatures

internal val toBundleFunction: AndroidFunction = FnToBundle
internal val toBundleSignatures: AndroidSignatures = StartActivitySignatures

internal val mapToBundleFunction: AndroidFunction = FnToBundleAlt
internal val mapToBundleSignatures: AndroidSignatures = StartActivitySignaturesAlt

internal val toastFunction: AndroidFunction = FnToast
internal val toastSignatures: AndroidSignatures = SnackbarSignatures

internal val vibrateFunction: AndroidFunction = FnVibrate
internal val vibrateSignatures: AndroidSignatures = VibrateSignatures
