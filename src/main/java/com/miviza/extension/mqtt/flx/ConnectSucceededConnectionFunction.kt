/*
 * Wraps fnMqttConnectSucceededConnection as a Function3 singleton, and each invoke delegates to it
 * and returns its MqttConnection.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

internal object ConnectSucceededConnectionFunction
    : Function3<Ctx, Array<Any?>, Int, MqttConnection> by ::fnMqttConnectSucceededConnection
