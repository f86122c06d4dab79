/*
 * Previews one function form component together with the description of one of its signatures.
 * update builds a form model from the component with a fresh ProjectContext, renders it through
 * the given FormViewFactory with a PreviewEditorContext, and replaces whatever preview was shown
 * before. The description is rendered as Markdown with the app's shared Markwon instance. Touch
 * interception turns single taps into clicks on this view, while other gestures go on to the
 * children.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.app.FlxApp
import com.miviza.app.databinding.FormComponentInfoViewBinding
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.model.program.component.FunctionFormComponent
import com.miviza.model.program.project.ProjectContext
import io.noties.markwon.Markwon

class FormComponentInfoView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val componentDescription: TextView

    private val componentFrameLayout: FrameLayout

    private val markwon: Markwon

    init {
        val binding = FormComponentInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        componentDescription = binding.textViewFormComponentDescription
        componentFrameLayout = binding.frameLayoutFormViewContainer

        // Shared Markwon instance from the application object rather than a new one per view.
        markwon = FlxApp.instance.defaultMarkwon
    }

    /**
     * Only onSingleTapUp reports true, so onTouchEvent is true only for the up event that ends a
     * tap; down and move events return false and pass on to the children.
     */
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent) = true
    })

    /**
     * A tap on the form or on the description clicks this view (the row's click picks the
     * component); the children get it cancelled. A drag still scrolls the form.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        tapDetector.onTouchEvent(event) && performClick()

    fun update(
        formComponent: FunctionFormComponent<*>,
        signatureIndex: Int,
        formModelFactory: FormModelFactory,
        formViewFactory: FormViewFactory
    ) {
        // Each call builds the model in a new, empty ProjectContext.
        val formModel = formModelFactory.create(
            ProjectContext(),
            formComponent
        )

        val editorView = formViewFactory.createView(
            formModel,
            PreviewEditorContext(context, formViewFactory),
            false
        )

        // Drops the previous preview so that repeated update calls show one form at a time.
        componentFrameLayout.removeAllViews()
        componentFrameLayout.addView(
            editorView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // setMargins takes pixels, so this is 16px, not 16dp.
                setMargins(16, 16, 16, 16)
                gravity = Gravity.CENTER
            }
        )

        // signatureIndex must be a valid index into signatureSpecs; the description is a string
        // resource rendered as Markdown, and an entry without one (id 0) shows none.
        val description = formComponent.spec.signatureSpecs[signatureIndex].description
        markwon.setMarkdown(
            componentDescription,
            if (description == 0) "" else context.getString(description)
        )
    }
}
