/*
 * Wraps fnMqttConnectionPublish as a Function3 singleton, and each invoke delegates to it and
 * returns Null.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal object MqttConnectionPublishFunction : Function3<Ctx, Array<Any?>, Int, Null>
    by ::fnMqttConnectionPublish
