package com.miviza.features.http.logic

import android.content.Context
import org.pritalor.api.feature.FeatureManager

/**
 * The HTTP feature's manager; programs make their requests through the android extension's
 * functions, which hand back an [com.miviza.features.http.model.HttpResult].
 */
class HttpManager(private val appContext: Context) : FeatureManager()
