/*
 * Registers MQTT accessors and actions as functions in the Flx scripting runtime, one enum
 * constant per script-visible name. Each constant bundles a dot-prefixed symbol, the Kotlin
 * callable that does the work, the declared result type, and one or more argument signatures.
 * internSymbols wraps every constant in a FunctionSymbol and binds it in Flx.ctx, and call hands
 * the constant itself to Evaluator.evalFunction. The signature list is scanned in declaration
 * order both when matching arguments (checkArgs) and when reporting errors (getArgError). get
 * finds a constant again either by enum name or by symbol.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.Flx
import org.pritalor.flx.core.Evaluator
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.FunctionStyle
import org.pritalor.flx.core.FunctionStyle.KOTLIN_FUNCTION
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

@Suppress("UNCHECKED_CAST")
enum class MqttFunctionSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * Reads the topic out of a received-message event and declares a STRING result; its single
     * signature accepts only an MQTT_MESSAGE_RECEIVED value.
     */
    MQTT_MESSAGE_RECEIVED__TOPIC(
        ".topic",
        ::fnMqttMessageReceivedTopic,
        CoreType.STRING,
        signatures {
            signature {
                description(R.string.desc_mqtt_message_received__topic)
                arg(MqttType.MQTT_MESSAGE_RECEIVED, "messageEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT"
    ),

    /**
     * Works the same way as .topic but yields the message payload as a STRING from the same event
     * type.
     */
    MQTT_MESSAGE_RECEIVED__MESSAGE(
        ".message",
        ::fnMqttMessageReceivedMessage,
        CoreType.STRING,
        signatures {
            signature {
                description(R.string.desc_mqtt_message_received__message)
                arg(MqttType.MQTT_MESSAGE_RECEIVED, "messageEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT"
    ),

    /**
     * Uses the ConnectSucceededConnectionFunction object instead of a function reference, so that
     * object has to fit the (Ctx, Array<Any?>, Int) -> Any? shape of the constructor parameter.
     * The result is typed MQTT_CONNECTION, which lets scripts chain connection functions such as
     * .publish onto it.
     */
    MQTT_CONNECT_SUCCEEDED__CONNECTION(
        ".connection",
        ConnectSucceededConnectionFunction,
        MqttType.MQTT_CONNECTION,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection_succeeded__connection)
                arg(MqttType.MQTT_CONNECTION_EVENT, "mqttEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT"
    ),

    /**
     * Starts the group of BOOLEAN predicates that all take an MQTT_CONNECTION_EVENT. Like
     * .connection, this one is backed by an object rather than a function reference.
     */
    MQTT_CONNECTION_EVENT__IS_CONNECT_SUCCEEDED(
        ".isConnectSucceeded",
        ConnectEventIsConnectSucceededFunction,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection_event__is_connect_succeeded)
                arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    ),

    MQTT_CONNECTION_EVENT__IS_CONNECT_FAILED(
        ".isConnectFailed",
        ::fnMqttConnectionEventIsConnectFailed,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection_event__is_connect_failed)
                arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    ),

    MQTT_CONNECTION_EVENT__IS_CONNECTION_LOST(
        ".isConnectionLost",
        ::fnMqttConnectionEventIsConnectionLost,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection_event__is_connection_lost)
                arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    ),

    MQTT_CONNECTION_EVENT__IS_PUBLISH_SUCCEEDED(
        ".isPublishSucceeded",
        ::fnMqttConnectionEventIsPublishSucceeded,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection_event__is_publish_succeeded)
                arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    ),

    MQTT_CONNECTION_EVENT__IS_PUBLISH_FAILED(
        ".isPublishFailed",
        ::fnMqttConnectionEventIsPublishFailed,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection_event__is_publish_failed)
                arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    ),

    /**
     * Returns an MQTT_SUBSCRIPTION from a subscription event. The trailing comma after the keyword
     * string is legal Kotlin and changes nothing.
     */
    MQTT_SUBSCRIPTION_EVENT__SUBSCRIPTION(
        ".subscription",
        ::fnMqttSubscriptionEventSubscription,
        MqttType.MQTT_SUBSCRIPTION,
        signatures{
            signature {
                description(R.string.desc_mqtt_subscription_event__subscription)
                arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription",
    ),

    /**
     * Starts the BOOLEAN predicates over MQTT_SUBSCRIPTION_EVENT, running through
     * .isMessageReceived.
     */
    MQTT_SUBSCRIPTION_EVENT__IS_SUBSCRIBE_SUCCEEDED(
        ".isSubscribeSucceeded",
        ::fnMqttSubscriptionEventIsSubscribeSucceeded,
        CoreType.BOOLEAN,
        signatures{
            signature {
                description(R.string.desc_mqtt_subscription_event__is_subscribe_succeeded)
                arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription"
    ),

    MQTT_SUBSCRIPTION_EVENT__IS_SUBSCRIBE_FAILED(
        ".isSubscribeFailed",
        ::fnMqttSubscriptionEventIsSubscribeFailed,
        CoreType.BOOLEAN,
        signatures{
            signature {
                description(R.string.desc_mqtt_subscription_event__is_subscribe_failed)
                arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription"
    ),

    MQTT_SUBSCRIPTION_EVENT__IS_UNSUBSCRIBE_SUCCEEDED(
        ".isUnsubscribeSucceeded",
        ::fnMqttSubscriptionEventIsUnsubscribeSucceeded,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_subscription_event__is_unsubscribe_succeeded)
                arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription"
    ),

    MQTT_SUBSCRIPTION_EVENT__IS_UNSUBSCRIBE_FAILED(
        ".isUnsubscribeFailed",
        ::fnMqttSubscriptionEventIsUnsubscribeFailed,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_subscription_event__is_unsubscribe_failed)
                arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription"
    ),

    MQTT_SUBSCRIPTION_EVENT__IS_MESSAGE_RECEIVED(
        ".isMessageReceived",
        ::fnMqttSubscriptionEventIsMessageReceived,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_subscription_event__is_message_received)
                arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription"
    ),

    /**
     * Shares the symbol ".isValid" with MQTT_CONNECTION__IS_VALID and is told apart only by its
     * argument type. A get by symbol alone finds this constant, because it is declared first.
     */
    MQTT_SUBSCRIPTION__IS_VALID(
        ".isValid",
        ::fnMqttSubscriptionIsValid,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_subscription__is_valid)
                arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription"
    ),

    /**
     * Takes its signature list from MqttSubscriptionUnsubscribeSignatures instead of an inline
     * builder. hasArgs, checkArgs and getArgError therefore depend on whatever that value holds.
     */
    MQTT_SUBSCRIPTION__UNSUBSCRIBE(
        ".unsubscribe",
        ::fnMqttSubscriptionUnsubscribe,
        CoreType.UNIT,
        signatures(MqttSubscriptionUnsubscribeSignatures),
        KOTLIN_FUNCTION,
        "MQTT,subscription,topic"
    ),

    /**
     * Despite the plural name, the result is declared as a single STRING, not a list type.
     */
    MQTT_SUBSCRIPTION__TOPICS(
        ".topics",
        ::fnMqttSubscriptionTopics,
        CoreType.STRING,
        signatures {
            signature {
                description(R.string.desc_mqtt_subscription__topics)
                arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription,topic"
    ),

    /**
     * Declares UNIT as its result, while .publish and .disconnect declare NULL.
     */
    MQTT_SUBSCRIPTION__UNSUBSCRIBE_ALL_TOPICS(
        ".unsubscribeAllTopics",
        ::fnMqttSubscriptionUnsubscribeAllTopics,
        CoreType.UNIT,
        signatures {
            signature {
                description(R.string.desc_mqtt_subscription__unsubscribe_all_topics)
                arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,subscription,topic"
    ),

    /**
     * A second ".isValid", this one for MQTT_CONNECTION. It can be reached through get only by
     * passing its enum name as id.
     */
    MQTT_CONNECTION__IS_VALID(
        ".isValid",
        ::fnMqttConnectionIsValid,
        CoreType.BOOLEAN,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection__is_valid)
                arg(MqttType.MQTT_CONNECTION, "mqttConnection")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    ),

    /**
     * Offers four overloads of three to six arguments, each adding one trailing optional parameter
     * (qos, retain, originator) to the one before. They all share one description string, and
     * checkArgs returns the first one that accepts the arguments.
     */
    MQTT_CONNECTION__PUBLISH(
        ".publish",
        ::fnMqttConnectionPublish,
        CoreType.NULL,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection__publish)
                arg(MqttType.MQTT_CONNECTION, "mqttConnection")
                arg(CoreType.STRING, "topic")
                arg(CoreType.STRING, "message")
            }

            signature {
                description(R.string.desc_mqtt_connection__publish)
                arg(MqttType.MQTT_CONNECTION, "mqttConnection")
                arg(CoreType.STRING, "topic")
                arg(CoreType.STRING, "message")
                arg(CoreType.INTEGER, "qos")
            }

            signature {
                description(R.string.desc_mqtt_connection__publish)
                arg(MqttType.MQTT_CONNECTION, "mqttConnection")
                arg(CoreType.STRING, "topic")
                arg(CoreType.STRING, "message")
                arg(CoreType.INTEGER, "qos")
                arg(CoreType.BOOLEAN, "retain")
            }

            signature {
                description(R.string.desc_mqtt_connection__publish)
                arg(MqttType.MQTT_CONNECTION, "mqttConnection")
                arg(CoreType.STRING, "topic")
                arg(CoreType.STRING, "message")
                arg(CoreType.INTEGER, "qos")
                arg(CoreType.BOOLEAN, "retain")
                arg(CoreType.STRING, "originator")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection,topic"
    ),

    MQTT_CONNECTION__DISCONNECT(
        ".disconnect",
        ::fnMqttConnectionDisconnect,
        CoreType.NULL,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection__disconnect)
                arg(MqttType.MQTT_CONNECTION, "mqttConnection")
            }
        },
        KOTLIN_FUNCTION,
        "MQTT,connection"
    );

    /**
     * The enum name is used as the stable id, and get compares against it when an id is given.
     */
    override val id: String
        get() = name

    /**
     * Looked up through Flx.getSymbol on every access, not cached on the constant.
     */
    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    /**
     * Passes this spec instead of a bare function, so the evaluator can use the signatures and the
     * callable together.
     */
    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        return Evaluator.evalFunction(ctx, this, args)
    }

    /**
     * Returns true as soon as any signature declares at least one argument, and false only if all
     * of them are empty. Every inline signature in this enum declares at least one argument.
     */
    override fun hasArgs(): Boolean {

        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.argSpecs.isNotEmpty()) {
                return true
            }
        }

        return false
    }

    /**
     * Order matters here, because the first accepting signature wins and the later ones are never
     * tried. Returns null when none of them accepts the arguments.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? {
        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.checkArgs(argValues)) {
                return signatureSpec
            }
        }

        return null
    }

    /**
     * Only signatures that pass checkArgsCount are asked for a detailed error, and the first
     * non-null one is returned.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError? {

        var argError: ArgError?

        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.checkArgsCount(args)) {
                argError = signatureSpec.getArgError(args)
                if (argError != null) {
                    return argError
                }
            }
        }

        // Reached both when no signature has a matching count and when every count-matching
        // signature reports no error. The expected count always comes from the first signature: a
        // .publish call with seven arguments reports the three-argument form's count.
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs[0].argsCount)
    }

    /**
     * Evaluating the spec as a form yields the spec object itself, not the result of calling it.
     */
    override fun eval(ctx: Ctx): Any? { return this }

    override fun isMacroSpec(): Boolean = false

    companion object {
        
        /**
         * For each constant, the FunctionSymbol wrapper is interned and then bound to the spec in
         * the global Flx.ctx, so lookups through that context resolve to the enum constant. Both
         * ".isValid" constants go through this loop.
         */
        fun internSymbols() {
            for (spec in values()) {
                val function = FunctionSymbol(spec)
                val symbol = Flx.internSymbol(function)
                Flx.ctx.set(symbol, spec)
            }
        }

        /**
         * A non-null id takes over completely: symbol is then ignored, and an unknown id returns
         * null even if the symbol would have matched. Without an id, the first constant whose
         * symbol matches is returned. For example, get(".isValid") gives
         * MQTT_SUBSCRIPTION__IS_VALID, while get(".isValid", "MQTT_CONNECTION__IS_VALID") gives
         * the connection variant.
         */
        fun get(symbol: String, id: String? = null): FunctionFormSpec? {

            if (id != null) {
                for (spec in values()) {
                    if (spec.name == id) {
                        return spec
                    }
                }
            } else {
                for (spec in values()) {
                    if (spec.symbol == symbol) {
                        return spec
                    }
                }
            }

            return null
        }
    }
}
