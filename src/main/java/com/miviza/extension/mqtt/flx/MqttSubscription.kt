/*
 * Handle for one subscription on a connection, holding its topics, tokens, client and the script
 * callback for its events. unsubscribe asks the connection's client to drop topics, reports the
 * outcome to that callback and updates isValid on the way.
 */
package com.miviza.extension.mqtt.flx

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.pritalor.flx.core.vm.Ctx

data class MqttSubscription(
    val connection: MqttConnection,
    val topics: Array<String>,
    val tokens: Array<IMqttToken>,
    val mqttClient: MqttAndroidClient,
    val subscriptionCallback: MqttCallback
) {
    /**
     * Starts true and turns false once the unsubscribe succeeds.
     */
    private var _isValid = true

    val isValid
        get() = _isValid

    /**
     * Unsubscribes the topics passed in, which can differ from the topics field. Success marks the
     * handle invalid, while any failure, asynchronous or thrown, leaves it valid.
     */
    fun unsubscribe(
        ctx: Ctx,
        topics: Array<String>
    ) {
        try {
            val token: IMqttToken = connection.mqttClient.unsubscribe(topics)
            token.actionCallback = object : IMqttActionListener {

                override fun onSuccess(asyncActionToken: IMqttToken) {
                    _isValid = false
                    MqttCallback.invoke(ctx, subscriptionCallback, MqttUnsubscribeSucceeded)
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    _isValid = true
                    MqttCallback.invoke(ctx, subscriptionCallback, MqttUnsubscribeFailed)
                }
            }
        } catch (e: MqttException) {
            _isValid = true
            MqttCallback.invoke(ctx, subscriptionCallback, MqttUnsubscribeFailed)
        }
    }
}
