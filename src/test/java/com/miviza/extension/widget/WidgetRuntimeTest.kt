/*
 * Runs widget programs inside a real RuntimeActivity and its ProgramScreenFragment under
 * Robolectric. Programs run on the AndroidCtx that ExecutionManager sets up, and that ctx's VM is
 * the FlxScreenVM started in setUp. Helpers turn editor models into WidgetCreator forms, splice
 * widgets into a screen's column and evaluate forms as a ScreenProgram through vm.repl. Results
 * are read back from the container's views, from ctx variables and from the executor's
 * exceptionsObservable. tearDown stops Koin after each test.
 */
package com.miviza.extension.widget

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.miviza.R
import com.miviza.extension.android.flx.fnStartActivityForResult
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.ScreenContext
import com.miviza.extension.widget.flx.ScreenProgram
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.extension.widget.flx.widget.BottomSheet
import com.miviza.extension.widget.flx.widget.Button
import com.miviza.extension.widget.flx.widget.CheckBox
import com.miviza.extension.widget.flx.widget.Column
import com.miviza.extension.widget.flx.widget.List
import com.miviza.extension.widget.flx.widget.Screen
import com.miviza.extension.widget.flx.widget.Stack
import com.miviza.extension.widget.flx.widget.Text
import com.miviza.extension.widget.flx.widget.TextField
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnCheckedChangeEventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnItemSelectedEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenPauseEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenStartEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenStopEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import com.miviza.extension.widget.model.ButtonModel
import com.miviza.extension.widget.model.CheckBoxModel
import com.miviza.extension.widget.model.ItemsListModel
import com.miviza.extension.widget.model.ScreenModel
import com.miviza.extension.widget.model.TextModel
import com.miviza.extension.widget.model.component.FormRendererComponent
import com.miviza.features.executor.logic.ExecutionManager
import com.miviza.features.executor.model.ExecutorViewModel
import com.miviza.features.executor.view.ProgramScreenFragment
import com.miviza.features.executor.view.RuntimeActivity
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.project.ProjectContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.impl.ImmutableList
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Widget programs run the way the runtime runs them: in RuntimeActivity's ProgramScreenFragment,
 * on the context ExecutionManager sets up, with widgets built from their models.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRuntimeTest {

    /**
     * One project context is shared by every model the test makes; it is passed both to initialize
     * and to each FormContext.
     */
    private val project = ProjectContext()
    /**
     * The executor is passed twice to setupExecutionContext, and its exceptionsObservable is where
     * tests read the errors programs raise.
     */
    private val executor = ExecutorViewModel()
    private lateinit var activity: RuntimeActivity
    private lateinit var container: FrameLayout
    private lateinit var screenContext: ScreenContext
    private lateinit var ctx: AndroidCtx
    private lateinit var vm: FlxScreenVM

    @Before
    fun setUp() {
        // setup() drives the activity to resumed, so the fragment's view and its screen container
        // exist for the lookups below.
        activity = Robolectric.buildActivity(RuntimeActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ProgramScreenFragment
        container = fragment.requireView().findViewById(R.id.frame_layout_screen_container)
        screenContext = ScreenContext(activity, activity, activity.resources, container, fragment)
        // ExecutionManager comes from Koin's global context, which the app's start fills.
        ctx = GlobalContext.get().get<ExecutionManager>().setupExecutionContext(activity, executor, executor)
        // The cast fails the test if the execution context's VM is not a FlxScreenVM.
        vm = ctx.vm as FlxScreenVM
        // The VM is started before any program is evaluated.
        vm.start()
    }

    @After
    fun tearDown() {
        // Koin's context is global to the process; stopping it lets the next test's application
        // start its own.
        stopKoin()
    }

    private fun form(model: FormModel<*>): Any {
        model.initialize(project, false)
        // The `!!` fails the test when the model makes no form.
        return model.createForm(FormContext(vm, projectContext = project))!!
    }

    private fun code(text: String) = Code(Forms(text).forms.map { it!! }.toTypedArray())

    /**
     * The model's widget, with handlers added to those its events model makes.
     */
    private fun widget(model: FormModel<*>, vararg handlers: Pair<String, EventHandler>): WidgetCreator<*> =
        (form(model) as WidgetCreator<*>).let { it.copy(eventHandlers = it.eventHandlers + handlers) }

    /**
     * A new screen, titled "Screen", whose column holds the widgets.
     */
    private fun screen(vararg widgets: Any, handlers: Map<String, EventHandler> = emptyMap()): WidgetCreator<*> {
        // Screen event handlers, such as onStart, onPause and onStop, are added to the screen
        // widget itself.
        val screen = widget(ScreenModel.create(project), *handlers.toList().toTypedArray())
        // Only the column at argForms[1] is replaced; argForms[0] is kept, and that is where the
        // "Screen" title the tests assert comes from.
        val column = screen.argForms[1] as WidgetCreator<*>
        return screen.copy(argForms = arrayOf(screen.argForms[0], column.copy(argForms = arrayOf(*widgets))))
    }

    private fun run(vararg forms: Any) {
        // Each run gets a new ScreenProgram bound to the fragment's screen context, and it is set
        // as the parent context's program before evaluation.
        val program = ScreenProgram(arrayOf(*forms)).apply { screenContext = this@WidgetRuntimeTest.screenContext }
        ctx.parent!!.program = program
        vm.repl.eval(listOf(program))
    }

    /**
     * The container's first child is the Screen and the Screen's first child is its Column, so
     * index counts widgets in the column.
     */
    private fun shown(index: Int) = ((container.getChildAt(0) as Screen).getChildAt(0) as Column).getChildAt(index)

    /**
     * Fails the test unless exactly one exception is recorded: `!!` when none was, single() when
     * there are more.
     */
    private fun exception() = executor.exceptionsObservable.value!!.single()

    @Test
    fun screenProgramShowsItsWidgetsAndAHandlerRunsFlxOnClick() {
        // This builds the form (val label <text widget>) by hand, so the screen can place the
        // bound widget by Symbol("label") and the click handler can reach it.
        val label = ImmutableList(mutableListOf(Flx.getSymbol("val"), Symbol("label"), widget(TextModel.create(project))))
        // The handler's Flx code runs when the button is clicked and changes label's text.
        val button = widget(ButtonModel.create(project), "onClick" to OnClickEventHandler(code("(.setText label \"Clicked\")")))
        // The TextField is built without a model: its only argument is the initial text, with no
        // handlers and default options.
        val field = WidgetCreator(TextField.Companion::create, arrayOf("initial"), emptyMap(), WidgetOptions())

        // The val form runs before the screen, so label is bound when the screen's column resolves
        // it.
        run(label, screen(Symbol("label"), button, field))

        // "text" is asserted two lines on as the content a new TextModel's form gives.
        val text = shown(0) as Text
        assertEquals(1, container.childCount)
        assertEquals("Screen", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("text", text.text.toString())
        assertEquals("initial", (shown(2) as TextField).text.toString())
        (shown(1) as Button).performClick()
        assertEquals("Clicked", text.text.toString())
        assertNull(executor.exceptionsObservable.value)
    }

    @Test
    fun aChangeBindsItsValueAndANewScreenStopsTheOldOne() {
        // isChecked is the handler's own binding for the new state, and it is copied into the
        // program's checked variable.
        val box = widget(CheckBoxModel.create(project), "onCheckedChange" to OnCheckedChangeEventHandler(code("(= checked isChecked)")))
        val handlers = mapOf(
            "onPause" to OnScreenPauseEventHandler(code("(= paused true)")),
            "onStop" to OnScreenStopEventHandler(code("(= stopped true)"))
        )
        // The variables are declared in the same program, ahead of the screen that the handlers
        // write to.
        run(code("(var checked false) (var paused false) (var stopped false)"), screen(box, handlers = handlers))

        (shown(0) as CheckBox).performClick()
        // Pausing the VM fires the screen's onPause handler.
        vm.pause()
        assertEquals(true, ctx[Symbol("checked")])
        assertEquals(true, ctx[Symbol("paused")])

        // A paused VM runs no code.
        vm.resume()
        // Showing a second screen runs the first screen's onStop and replaces it, so the container
        // still holds one child.
        run(screen(widget(TextModel.create(project))))
        assertEquals(true, ctx[Symbol("stopped")])
        assertEquals(1, container.childCount)
        assertTrue(shown(0) is Text)
        assertNull(executor.exceptionsObservable.value)
    }

    @Test
    fun aScreensStartHandlerRunsWhenTheScreenIsShown() {
        val handlers = mapOf("onStart" to OnScreenStartEventHandler(code("(= started true)")))
        // started is true as soon as run returns, so onStart runs during the screen's showing.
        run(code("(var started false)"), screen(widget(TextModel.create(project)), handlers = handlers))

        assertEquals(true, ctx[Symbol("started")])
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aScreenTallerThanTheWindowScrollsAndLeavesTheConsoleReadable() {
        // Nine buttons are taller than the 640dp window the Config qualifiers set.
        run(screen(*Array(9) { widget(ButtonModel.create(project)) }))
        // Idling for 100 ms lets layout and posted work finish before sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val console = activity.findViewById<View>(R.id.scroll_view_console)
        val lineHeight = activity.findViewById<TextView>(R.id.text_view_result_console).lineHeight
        // Requires the console to keep room for at least four lines of its text; the message shows
        // its actual height.
        assertTrue("console ${console.height} px", console.height >= 4 * lineHeight)
        assertTrue(container.canScrollVertically(1))
    }

    @Test
    fun anActivityResultReachesTheCallbackOfItsRequest() {
        val intent = Intent("pick")
        run(code("(var result nil)"))
        // The callback names its two parameters resultCode and resultData, and its code copies the
        // code into result; 1 is the request code.
        fnStartActivityForResult(ctx, arrayOf(intent, 1, Callback(arrayOf(Symbol("resultCode"), Symbol("resultData")), code("(= result resultCode)"))), 0)

        // Robolectric matches the pending request for this intent and delivers RESULT_OK with null
        // data.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, ctx[Symbol("result")])
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun optionsReachTheView() {
        // With xhdpi qualifiers the density is 2, so a 100 dp width becomes 200 px.
        val options = WidgetOptions().apply {
            set("backgroundColor", Color(0xFF112233.toInt()))
            set("textColor", Color.white)
            set("textSize", 20f)
            set("size", WidgetSize(100, WidgetSizeModifier.SPECIFIED, 0, WidgetSizeModifier.WRAP_CONTENT))
        }
        // The widget is built by evaluating its creator straight on ctx, with no screen.
        val text = WidgetCreator(Text.Companion::create, arrayOf("hi"), emptyMap(), options).eval(ctx)
        val params = WidgetUtils.createLinearLayoutParams(ctx, text)
        val density = activity.resources.displayMetrics.density
        // The background colour sits in the layer with id widget_drawable inside a LayerDrawable.
        val layer = (text.background as LayerDrawable).findDrawableByLayerId(R.id.widget_drawable) as GradientDrawable

        assertEquals(0xFF112233.toInt(), layer.color!!.defaultColor)
        assertEquals(Color.white.colorInt, text.currentTextColor)
        // textSize is in sp: 20 times scaledDensity, which is 40 px at xhdpi at the default font
        // scale.
        assertEquals(20f * activity.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
        // 100 dp times density 2.0 gives 200 px.
        assertEquals((100 * density).toInt(), params.width)
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, params.height)
        // Gravity options hold WidgetGravity flags; left out, a widget and its content are centred.
        assertEquals(Gravity.CENTER, text.gravity)
        assertEquals(Gravity.CENTER, params.gravity)

        // A float option written in the program as a whole number is read as that number.
        val wholeSize = WidgetOptions().apply { set("textSize", 20) }
        val sized = WidgetCreator(Text.Companion::create, arrayOf("hi"), emptyMap(), wholeSize).eval(ctx)
        // The Int 20 must give the same pixel size as 20f.
        assertEquals(text.textSize, sized.textSize, 0.01f)

        // A stacked widget's size is in dp too, and it is centred.
        val child = WidgetCreator(Text.Companion::create, arrayOf("hi"), emptyMap(), options)
        val stack = WidgetCreator(Stack.Companion::create, arrayOf(child), emptyMap(), WidgetOptions()).eval(ctx)
        val side = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        // The stack is measured exactly at 1000 px on both sides, so the centring below can be
        // checked in pixels.
        stack.measure(side, side)
        stack.layout(0, 0, 1000, 1000)
        assertEquals((100 * density).toInt(), stack.getChildAt(0).width)
        // A 200 px child in a 1000 px stack is centred at (1000 - 200) / 2 = 400.
        assertEquals((1000 - stack.getChildAt(0).width) / 2, stack.getChildAt(0).left)
    }

    @Test
    fun aNewFormRendererTakesTheArgumentsOfItsOwnSignature() {
        val model = FormRendererComponent().createModel(project)
        // Compares the model's argument specs, in order, with those of FORM_RENDERER's first
        // signature.
        assertEquals(WidgetSpec.FORM_RENDERER.signatureSpecs[0].argSpecs.toList(), model.argModels.map { it.argSpec })
    }

    @Test
    fun aBottomSheetWithoutADismissHandlerIsDismissed() {
        // The runtime's fragment hands itself to the VM when a program runs in it.
        vm.setFragment(activity.supportFragmentManager.findFragmentById(R.id.container) as ProgramScreenFragment)
        // The only event handlers are the empty map, so the sheet has no dismiss handler; its
        // title is "Sheet" and its code is nil.
        val sheet = WidgetCreator(BottomSheet.Companion::create, arrayOf("Sheet", code("nil")), emptyMap(), WidgetOptions()).eval(ctx)
        // Idling runs the posted work that shows the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // dismiss takes the ctx and hides the dialog at once, with no idle.
        sheet.dismiss(ctx)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun badArgumentsRaiseTheCoresErrors() {
        // label holds a string, so .setText rejects its first argument, and the message names the
        // function.
        run(code("(val label \"not a widget\") (.setText label \"x\")"))
        val typeError = exception()
        assertTrue(typeError is InvalidArgTypeException)
        assertTrue(typeError.message, typeError.message!!.contains("'.setText'"))

        // .setText with a single argument is rejected for its argument count.
        run(code("(.setText \"x\")"))
        assertTrue(exception() is InvalidNumberOfArgsException)

        val list = WidgetCreator(List.Companion::create, arrayOf("not a collection", code("nil")), emptyMap(), WidgetOptions())
        // Building a list whose items are not a collection records a type error but still returns
        // a list, with an empty adapter.
        val built = list.copy(eventHandlers = mapOf("onItemSelected" to OnItemSelectedEventHandler(code("nil")))).eval(ctx)
        assertTrue(exception() is InvalidArgTypeException)
        assertEquals(0, built.adapter!!.itemCount)

        // The editor's new list leaves its items empty, and its item factory keeps its own slot.
        val newList = (form(ItemsListModel.create(project)) as WidgetCreator<*>).eval(ctx) as List
        assertTrue(exception() is InvalidArgTypeException)
        assertEquals(0, newList.adapter!!.itemCount)
    }
}
