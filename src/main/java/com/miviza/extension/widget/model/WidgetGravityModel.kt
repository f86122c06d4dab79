/*
 * Immutable value model holding a widget gravity as a plain Int, serialized under the keys uid,
 * val and mod. Edits go through reduce, which returns a new instance holding the gravity from an
 * UpdateWidgetGravityValue.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.model.program.FormContext
import com.miviza.model.program.ValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class WidgetGravityModel(
  @SerializedName(value = "uid")
  override val uid: Int,
  @SerializedName(value = "val")
  val widgetGravity: Int,
  @SerializedName(value = "mod")
  override var modifiers: Short = DEFAULT_MODIFIERS
) : ValueModel<Int, Int>(uid, modifiers) {
  override val value get() = widgetGravity

  override fun reduce(context: ProjectContext, action: EditAction): WidgetGravityModel = when {
    // Any other action that isTarget matches to this model throws IllegalStateException, and
    // unmatched actions return this same instance.
    action.isTarget(this) -> when (action) {
      is UpdateWidgetGravityValue -> copy(widgetGravity = action.widgetGravity)
      else -> throw IllegalStateException()
    }
    else -> this
  }

  /**
   * The duplicate keeps the gravity and modifiers but takes a fresh uid from context.nextUid.
   */
  override fun copy(context: ProjectContext): WidgetGravityModel =
    copy(uid = context.nextUid)

  override fun createForm(context: FormContext): Int = widgetGravity

  companion object {
    /**
     * The default gravity is CENTER, converted to Int.
     */
    fun create(context: ProjectContext, widgetGravity: Int = WidgetGravity.CENTER.value.toInt()): WidgetGravityModel = WidgetGravityModel(context.nextUid, widgetGravity)
  }
}
