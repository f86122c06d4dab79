/*
 * Builds the guide's getting-started page as an extension on UserGuide by passing a builder block
 * to page. Inside the block it calls title, p, h1 and webLink one after another. Each text call
 * takes its content from a lambda that returns a string, and webLink takes its visible label as
 * its first argument and its target from its lambda. The block keeps no state of its own, so the
 * page is made only from these literal strings.
 */
package com.miviza.features.userguide.model.pages

import com.miviza.features.userguide.model.Page
import com.miviza.features.userguide.model.UserGuide

/**
 * Returns the Page that page builds from this block; the UserGuide receiver is in scope while the
 * block runs.
 */
fun UserGuide.pageGettingStarted(): Page = page {
    title { "Overview" }
    // The asterisks around applets are part of the string literal and are passed through as
    // written.
    p { "FLX is an Android application for developing and running small applications called *applets* on a mobile phone. Applets are written using visual FLX language which is a Lisp variant with Kotlin-ish syntactic sugar. Applets can utilize a large set of built-in functions and data object types. An applet may have a UI defined using declarative UI functions." }
    p { "This a quickstart guide for getting started. The actual user guide is available as a form of web site:" }
    // The label is the first argument and the target comes from the trailing lambda; this single
    // link comes before the heading.
    webLink ("FLX App User Guide") {"https://userguide.example/user-guide/"}
    // The heading separates the main link above from the per-topic links below.
    h1 { "User Guide Quick Links" }
    // Each topic gets one webLink call, with the topic's name as its label.
    webLink ("Overview") {"https://userguide.example/overview/"}
    webLink ("Introduction to FLX Language") {"https://userguide.example/introduction-to-flx-language/"}
    webLink ("Basic Data Types") {"https://userguide.example/basic-data-types/"}
    webLink ("Object Data Types") {"https://userguide.example/object-data-types/"}
    webLink ("Functions") {"https://userguide.example/functions/"}
    webLink ("Control Flows") {"https://userguide.example/control-flows/"}
    webLink ("Objects API") {"https://userguide.example/objects-api/"}
    webLink ("Applet Projects") {"https://userguide.example/creating-an-applet-project/"}
    webLink ("Visual Code Editor") {"https://userguide.example/visual-code-editor/"}
    webLink ("Creating UIs") {"https://userguide.example/creating-uis/"}
    webLink ("Running Applets") {"https://userguide.example/running-applets/"}
    webLink ("Applet Resources") {"https://userguide.example/applet-resources/"}
    webLink ("Android API") {"https://userguide.example/android-api/"}
    webLink ("Audio API") {"https://userguide.example/audio-api/"}
    webLink ("File API") {"https://userguide.example/file-api/"}
    webLink ("HTTP API") {"https://userguide.example/http-api/"}
    webLink ("JSON API") {"https://userguide.example/json-api/"}
    webLink ("MQTT API") {"https://userguide.example/mqtt-api/"}
    webLink ("Reflection API") {"https://userguide.example/reflection-api/"}
    webLink ("Sensors API") {"https://userguide.example/sensors-api/"}
    webLink ("BeanShell Integration") {"https://userguide.example/beanshell-integration/"}
    webLink ("Tips") {"https://userguide.example/tips/"}
    webLink ("FLX Q&A") {"https://userguide.example/qa/"}
    webLink ("FLX Store") {"https://userguide.example//"}
    webLink ("About Screen") {"https://userguide.example/about-screen/"}
    // This is the last call in the block, so the link list is the end of the page content.
    webLink ("EULA Screen") {"https://userguide.example/eula-screen/"}
}
