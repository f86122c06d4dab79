/*
 * One shared edit intent object that carries no data and adds no behaviour.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.intent.EditIntent

internal object NoopIntent : EditIntent
