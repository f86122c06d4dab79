/*
 * Wraps fnMqttConnectionEventIsConnectFailed as a Function3 singleton, and each invoke delegates
 * to it and returns Boolean.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

internal object MqttConnectionEventIsConnectFailedFunction
    : Function3<Ctx, Array<Any?>, Int, Boolean> by ::fnMqttConnectionEventIsConnectFailed
