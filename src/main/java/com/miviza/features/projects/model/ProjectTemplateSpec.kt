/*
 * Lists the project templates in the order values() returns them, each pairing a readable
 * templateName with a templateFile name.
 */
package com.miviza.features.projects.model

enum class ProjectTemplateSpec(val templateName: String, val templateFile: String) {
    BLANK("Blank", ""),
    SINGLE_SCREEN_APPLET("Single screen applet", "template_single_screen_applet.zip"),
    HELLO_WORLD("Hello World","template_hello_world.zip"),
    HELLO_WORLD_WITH_UI("Hello World with UI", "template_hello_world_with_ui.zip"),
    WIDGETS_DEMO("Widgets Demo","template_widgets_demo.zip"),
    FILE_API_DEMO("FLX File API Demo", "template_file_api_demo.zip"),
    BEANSHELL_DEMO("BeanShell Demo","template_beanshell_demo.zip"),
    GET_A_JOKE("Get a Joke Demo","template_get_a_joke.zip"),
    /**
     * The trailing comma lets new templates be added below without editing this line.
     */
    MQTT_CLIENT("MQTT Client", "template_mqtt_client.zip"),

}
