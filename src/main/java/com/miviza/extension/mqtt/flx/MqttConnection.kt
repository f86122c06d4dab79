/*
 * Wraps one Paho Android client for a broker and turns its asynchronous results into events for
 * script callbacks. The constructor registers the client callback, which sends lost connections to
 * the connection callback and incoming messages to the callbacks stored per topic filter in
 * subscriptions. subscribe fills that map as the broker acknowledges each filter, publish reports
 * to the connection callback, and disconnect updates the state and tells MqttManager. Every event
 * goes through MqttCallback.invoke, so script code runs on the main thread.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.extension.mqtt.flx.MqttCallback.Companion.invoke
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttTopic
import org.pritalor.flx.core.vm.Ctx

data class MqttConnection(
    val mqttClient: MqttAndroidClient,
    val brokerAddress: String,
    val clientId: String,
    val ctx: Ctx,
    val connectionCallback: MqttCallback,
    var state: State = State.IDLE,
) {
    companion object {
        const val QOS: Int = 2 // QoS 2: The message is always delivered exactly once.
        val ENCODING = Charsets.UTF_8
    }

    enum class State {
        IDLE,
        CONNECTED,
        NOT_CONNECTED
    }

    /**
     * Maps each subscribed topic filter to its registered callbacks; a filter subscribed twice
     * with the same callback holds it twice, so each matching message reaches it twice.
     */
    private val subscriptions = mutableMapOf<String, MutableList<MqttCallback>>()

    init {
        mqttClient.setCallback(object : org.eclipse.paho.client.mqttv3.MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                // The event is posted to the main thread, so the state is already NOT_CONNECTED
                // when the script sees MqttConnectionLost.
                state = State.NOT_CONNECTED
                invoke(ctx, connectionCallback, MqttConnectionLost)
                MqttManager.onConnectionDisconnected(this@MqttConnection)
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                try {
                    // Payload bytes are decoded as UTF-8; any Exception raised while decoding or
                    // dispatching is caught here and not passed back to the client.
                    onMessageReceived(topic, String(message.payload, ENCODING))
                } catch (_: Exception) {
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
            }

        })
    }

    private fun onMessageReceived(topic: String, message: String) {
        // Each callback of every subscribed filter that matches the topic (wildcards included) gets
        // the message. Messages on topics with no registered callback are dropped.
        subscriptions.filterKeys { MqttTopic.isMatched(it, topic) }.values.forEach { callbacks ->
            callbacks.forEach {
                invoke(ctx, it, MqttMessageReceived(topic, message))
            }
        }
    }

    fun subscribe(ctx: Ctx, topics: Array<String>, subscriptionCallback: MqttCallback) {
        // An empty topic list would never get an acknowledgement, so it fails at once.
        if (topics.isEmpty()) {
            invoke(ctx, subscriptionCallback, MqttSubscribeFailed)
            return
        }

        try {
            val parent = this
            val tokens = mutableListOf<IMqttToken>()
            // Shared by all the per-topic listeners: after one topic fails, later acknowledgements
            // and failures from this call are ignored.
            var failed = false

            topics.forEach { topic ->

                mqttClient.subscribe(topic, QOS, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        if (failed) return
                        val callbacks = if (!subscriptions.containsKey(topic)) {
                            mutableListOf<MqttCallback>().also {
                                subscriptions[topic] = it
                            }
                        } else {
                            subscriptions[topic]!!
                        }

                        callbacks.add(subscriptionCallback)
                        // Example: for topics a and b, the first acknowledgement makes tokens size
                        // 1 and reports nothing; the second makes it 2 and reports success.
                        tokens.add(asyncActionToken)

                        // The subscription succeeds once the broker has acknowledged every topic.
                        if (tokens.size == topics.size) {
                            val subscription = MqttSubscription(
                                connection = parent,
                                topics = topics,
                                tokens = tokens.toTypedArray(),
                                mqttClient = mqttClient,
                                subscriptionCallback = subscriptionCallback,
                            )

                            invoke(ctx, subscriptionCallback, MqttSubscribeSucceeded(subscription))
                        }
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        if (failed) return
                        failed = true
                        // Only topics already acknowledged are rolled back: the callback is
                        // removed from their lists, so a partial subscription delivers no messages
                        // to it.
                        tokens.forEach { token ->
                            token.topics?.forEach { subscriptions[it]?.remove(subscriptionCallback) }
                        }
                        invoke(ctx, subscriptionCallback, MqttSubscribeFailed)
                    }
                })
            }
        } catch (exception: MqttException) {
            // A client error thrown while issuing the subscribe calls reports failure through the
            // same callback.
            invoke(ctx, subscriptionCallback, MqttSubscribeFailed)
        }
    }

    fun publish(ctx: Ctx, topic: String, data: String, qos: Int = QOS, retained: Boolean = false) {
        try {
            // The payload is sent as UTF-8 bytes, by default at QoS 2 and not retained by the
            // broker.
            val message = MqttMessage(data.toByteArray(ENCODING)).also {
                it.qos = qos
                it.isRetained = retained
            }

            // Publish results go to the connection callback, because publish takes no callback of
            // its own: success once the message is delivered.
            mqttClient.publish(topic, message, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    invoke(ctx, connectionCallback, MqttPublishSucceeded)
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    invoke(ctx, connectionCallback, MqttPublishFailed)
                }
            })

        } catch (exception: Exception) {
            invoke(ctx, connectionCallback, MqttPublishFailed)
        }
    }

    fun disconnect() {
        // Unlike a lost connection, a manual disconnect sends no event to the connection callback.
        state = State.NOT_CONNECTED
        mqttClient.disconnect()
        MqttManager.onConnectionDisconnected(this)
    }

    /**
     * Only CONNECTED counts as valid; a new connection starts IDLE and is not valid until its
     * state is set to CONNECTED.
     */
    fun isValid(): Boolean = state == State.CONNECTED
}
