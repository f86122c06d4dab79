/*
 * Widget form component bound to WidgetSpec.SCROLL_VIEW at signature index 0, which creates a
 * ScrollViewModel from the project context and reports NAME.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ScrollViewModel
import com.miviza.model.program.project.ProjectContext

class ScrollViewComponent : WidgetComponent(WidgetSpec.SCROLL_VIEW, 0) {

    override fun createModel(context: ProjectContext): ScrollViewModel {
        return ScrollViewModel.create(context)
    }

    override fun getComponentName(): String {
        return NAME
    }

    /**
     * A compile-time constant, so the name can be read without an instance.
     */
    companion object {
        const val NAME = "ScrollView"
    }
}
