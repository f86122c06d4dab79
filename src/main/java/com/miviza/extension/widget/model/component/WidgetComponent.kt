/*
 * Shared base for widget form components that passes a WidgetSpec and its signature index straight
 * to PluginFunctionFormComponent.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFunctionFormComponent
import com.miviza.extension.widget.flx.widget.WidgetSpec

abstract class WidgetComponent(spec: WidgetSpec, signatureIndex: Int) :
    PluginFunctionFormComponent<WidgetSpec>(spec, signatureIndex)
