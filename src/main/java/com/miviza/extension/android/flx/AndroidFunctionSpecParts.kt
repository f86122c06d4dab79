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

internal val uriBuilderNewFunction: AndroidFunction = UriBuilderNewFunction
internal val uriBuilderNewSignatures: AndroidSignatures = UriBuilderNewSpec

internal val uriBuilderAppendPathFunction: AndroidFunction = AndroidFunctionSpec3
internal val uriBuilderAppendPathSignatures: AndroidSignatures = AndroidFunctionSpec4

internal val uriBuilderAppendQueryParameterFunction: AndroidFunction =
    UriBuilderAppendQueryParameterFunction
internal val uriBuilderAppendQueryParameterSignatures: AndroidSignatures = AndroidFunctionSpec6

internal val uriBuilderAuthorityFunction: AndroidFunction = UriBuilderAuthorityFunction
internal val uriBuilderAuthoritySignatures: AndroidSignatures = AndroidFunctionSpec8

internal val uriBuilderFragmentFunction: AndroidFunction = UriBuilderFragmentFunctionSpec
internal val uriBuilderFragmentSignatures: AndroidSignatures = {
    signature {
        description(R.string.desc_uri_builder_fragment)
        arg(AndroidType.URI_BUILDER, "uriBuilder")
        arg(CoreType.STRING, "fragment")
    }
}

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
internal val intentSchemeSignatures: AndroidSignatures = AndroidFunctionSpec28

/**
 * The signature AndroidFunctionSpec28 appends: the one of IntentSchemeSignature.
 */
internal val AndroidFunctionSpec28Signature = IntentSchemeSignature

internal val intentTypeFunction: AndroidFunction = AndroidFunctionSpec29
internal val intentTypeSignatures: AndroidSignatures = AndroidFunctionSpec30

internal val dataDirectoryFunction: AndroidFunction = AndroidFunctionSpec31
internal val dataDirectorySignatures: AndroidSignatures = AndroidFunctionSpec32

internal val fileReadFunction: AndroidFunction = AndroidFunctionSpec33
internal val fileReadSignatures: AndroidSignatures = AndroidFunctionSpec34

internal val fileReadJsonFunction: AndroidFunction = AndroidFunctionSpec35
internal val fileReadJsonSignatures: AndroidSignatures = AndroidFunctionSpec36

internal val fileToUriFunction: AndroidFunction = AndroidFunctionSpec37
internal val fileToUriSignatures: AndroidSignatures = AndroidFunctionSpec38

internal val fileWriteFunction: AndroidFunction = AndroidFunctionSpec39
internal val fileWriteSignatures: AndroidSignatures = { signature(AndroidFunctionSpec40Signature) }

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

internal val fileParentFileFunction: AndroidFunction = AndroidFunctionSpec53
internal val fileParentFileSignatures: AndroidSignatures = AndroidFunctionSpec54

internal val fileAbsolutePathFunction: AndroidFunction = AndroidFunctionSpec55
internal val fileAbsolutePathSignatures: AndroidSignatures = AndroidFunctionSpec56

internal val fileNameFunction: AndroidFunction = AndroidFunctionSpec57
internal val fileNameSignatures: AndroidSignatures = AndroidFunctionSpec58

internal val fileCreateFunction: AndroidFunction = AndroidFunctionSpec59
internal val fileCreateSignatures: AndroidSignatures = AndroidFunctionSpec60

internal val fileDeleteFunction: AndroidFunction = AndroidFunctionSpec61
internal val fileDeleteSignatures: AndroidSignatures = AndroidFunctionSpec62

internal val fileIsDirectoryFunction: AndroidFunction = AndroidFunctionSpec63
internal val fileIsDirectorySignatures: AndroidSignatures = AndroidFunctionSpec64

internal val fileIsFileFunction: AndroidFunction = AndroidFunctionSpec65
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

internal val examineFunction: AndroidFunction = AndroidFunctionSpec77
internal val examineSignatures: AndroidSignatures = AndroidFunctionSpec78

internal val openPhotosFunction: AndroidFunction = AndroidFunctionSpec79
internal val openPhotosSignatures: AndroidSignatures = AndroidFunctionSpec80

internal val playAudioFunction: AndroidFunction = AndroidFunctionSpec81
internal val playAudioSignatures: AndroidSignatures = AndroidFunctionSpec82

internal val pausePlaybackFunction: AndroidFunction = AndroidFunctionSpec83
internal val pausePlaybackSignatures: AndroidSignatures = AndroidFunctionSpec84

internal val resumePlaybackFunction: AndroidFunction = AndroidFunctionSpec85
internal val resumePlaybackSignatures: AndroidSignatures = AndroidFunctionSpec86

internal val stopPlaybackFunction: AndroidFunction = AndroidFunctionSpec87
internal val stopPlaybackSignatures: AndroidSignatures = AndroidFunctionSpec88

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
