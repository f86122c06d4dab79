/*
 * Opens MQTT client connections for scripts and tracks the live ones. On first use, connect
 * registers this object as a VM observer. It then builds a client from the Android activity and
 * starts an asynchronous connect whose outcome reaches the script callback. Only successful
 * connections enter the list. A connection leaves the list through onConnectionDisconnected. A VM
 * stop disconnects the rest and unregisters, so the next connect registers again.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.extension.android.flx.vm.AndroidCtx
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM
import org.pritalor.flx.core.vm.VmObserver

object MqttManager : VmObserver {

    /**
     * Guards against adding this observer twice; onStopped resets it.
     */
    private var isRegisteredAsVmObserver = false

    /**
     * Holds connections whose connect succeeded and that have not been removed through
     * onConnectionDisconnected.
     */
    private val connections: MutableList<MqttConnection> = ArrayList()

    fun connect(
        ctx: Ctx,
        brokerAddress: String,
        clientId: String,
        connectionCallback: MqttCallback
    ) {
        if (!isRegisteredAsVmObserver) {
            isRegisteredAsVmObserver = true
            ctx.vm?.addObserver(this)
        }

        // Precondition: the context must be an AndroidCtx, or this cast throws ClassCastException.
        val activity = (ctx as AndroidCtx).activity

        val mqttClient = MqttAndroidClient(
            activity.applicationContext,
            brokerAddress,
            clientId)

        try {
            val token: IMqttToken = mqttClient.connect()
            // The outcome arrives through this listener, so connect returns before the script
            // callback runs.
            token.actionCallback = object : IMqttActionListener {

                override fun onSuccess(asyncActionToken: IMqttToken) {
                    val connection = MqttConnection(
                        mqttClient,
                        brokerAddress,
                        clientId,
                        ctx,
                        connectionCallback,
                        MqttConnection.State.CONNECTED
                    )

                    connections.add(connection)
                    MqttCallback.invoke(ctx, connectionCallback, MqttConnectSucceeded(connection))
                }

                // A failed attempt closes the client and releases its resources before reporting,
                // so nothing is tracked for it.
                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    mqttClient.close()
                    mqttClient.unregisterResources()
                    MqttCallback.invoke(ctx, connectionCallback, MqttConnectFailed)
                }
            }
        } catch (e: MqttException) {
            // An MqttException thrown at once gets the same cleanup and failure report as
            // onFailure.
            mqttClient.close()
            mqttClient.unregisterResources()
            MqttCallback.invoke(ctx, connectionCallback, MqttConnectFailed)
        }
    }

    /**
     * Drops the connection from tracking so onStopped will not disconnect it; an untracked
     * connection leaves the list unchanged.
     */
    fun onConnectionDisconnected(connection: MqttConnection) {
        connections.remove(connection)
    }

    /** VmObserver Implementation **/

    override fun onStarted(vm: FlxVM) {
    }

    override fun onPaused(vm: FlxVM) {
    }

    override fun onResumed(vm: FlxVM) {
    }

    /**
     * Disconnects each tracked connection (a copy of the list, since each disconnect removes its
     * connection), then unregisters so this observer gets no further VM events.
     */
    override fun onStopped(vm: FlxVM) {
        for (connection in connections.toList()) {
            connection.disconnect()
        }
        vm.removeObserver(this)
        isRegisteredAsVmObserver = false
    }
}
