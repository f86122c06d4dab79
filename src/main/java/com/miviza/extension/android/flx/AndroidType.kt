/*
 * Registers Android and library classes as FlxType entries so the script runtime can name and
 * check them. typeName comes from the class's qualified name. isInstance hands off to
 * KClass.isInstance, so subclasses match as well: an Activity matches both ACTIVITY and CONTEXT.
 */
package com.miviza.extension.android.flx

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.miviza.extension.android.flx.audio.Playback
import com.miviza.features.http.model.HttpResult
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import java.io.File
import org.pritalor.flx.core.type.FlxType
import kotlin.reflect.KClass

enum class AndroidType(override val typeClass: KClass<*>) : FlxType {
    ACTIVITY(Activity::class),
    APPLICATION(Application::class),
    BUNDLE(Bundle::class),
    CONTEXT(Context::class),
    FRAGMENT(Fragment::class),
    FILE(File::class),
    HTTP_RESULT(HttpResult::class),
    INTENT(Intent::class),
    PLAYBACK(Playback::class),
    REQUEST(CancellableRequest::class),
    RESOURCES(Resources::class),
    SERVICE(Service::class),
    URI(Uri::class),
    URI_BUILDER(Uri.Builder::class),
    VIEW(View::class);

    /**
     * qualifiedName is null only for local or anonymous classes, and every entry here is a named
     * class, so the !! holds.
     */
    override val typeName: String
        get() = typeClass.qualifiedName!!

    override fun isInstance(any: Any): Boolean = typeClass.isInstance(any)
}
