/*
 * Each test opens a fresh project whose code model is bound to a new EditorViewModel, then drives
 * every edit through vm.dispatch, undo and redo, or validation. Koin is stopped after each test.
 * root is read again on every access, so it always reflects the model the project holds after the
 * latest edit. The tests then check either the shape of the lines and forms, the literals and
 * results of the Flx forms built from them, or the numbered validation errors.
 */
package com.miviza.model.program

import com.miviza.api.project.ProjectInfo
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.editor.model.EditorViewModel
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.action.AddArgForm
import com.miviza.model.program.action.AddForm
import com.miviza.model.program.action.AddLineBelow
import com.miviza.model.program.action.AddMapEntry
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.DeleteLine
import com.miviza.model.program.action.FormModelAction
import com.miviza.model.program.action.MoveLines
import com.miviza.model.program.action.RemoveMapEntry
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.action.SetForm
import com.miviza.model.program.action.UpdateIntValue
import com.miviza.model.program.action.UpdateSymbolValue
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.component.MapComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.`object`.PropertyGetterModel
import com.miviza.model.program.project.AppletProject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.toLiteral
import org.robolectric.RobolectricTestRunner

/**
 * The program model as the editor drives it: a project made by the ProjectManager, edited through
 * the EditorViewModel's store, and turned into Flx forms that the runtime evaluates.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramModelTest : KoinComponent {

    private lateinit var project: AppletProject
    private lateinit var vm: EditorViewModel

    @Before
    fun openProject() {
        // The project is created with id 7 and renamed "test"; the cast fails with a
        // ClassCastException if createProject returns some other project type.
        project = get<ProjectManager>().createProject(ProjectInfo.create(7L).copy(name = "test")) as AppletProject
        vm = EditorViewModel()
        // The view model is bound to the code model by its uid and qualified class name; the
        // dispatch, undo, redo and validation calls in the tests all go through this binding.
        vm.setProgramModel(ModelRef(project.appletModel.uid, CodeModel::class.qualifiedName!!))
    }

    /**
     * Stopping Koin keeps one test's container state from carrying into the next test's
     * openProject.
     */
    @After
    fun stop() = stopKoin()

    private val root get() = project.appletModel

    /**
     * Each action goes to vm.dispatch on its own and in the order given, so an action may rely on
     * the lines or forms that earlier ones created.
     */
    private fun dispatch(vararg actions: FormModelAction) = actions.forEach { vm.dispatch(it) }

    /**
     * Casts every form to IntModel, so it may only be called while each form is an int; an empty
     * line maps to an empty list.
     */
    private fun ints() = root.lineModels.map { line -> line.formModels.map { (it as IntModel).int } }

    @Test
    fun editsGoThroughTheStoreAndUndoRedoRestoreThem() {
        val ctx = project.context
        val one = IntModel.create(ctx, 1)
        dispatch(AddForm(root.lineModels[0].uid, 0, one), AddLineBelow(root.uid, 0))
        dispatch(AddForm(root.lineModels[1].uid, 0, IntModel.create(ctx, 2)))
        assertEquals(listOf(listOf(1), listOf(2)), ints())

        dispatch(MoveLines(root.uid, 1, 0), UpdateIntValue(one.uid, 5))
        assertEquals(listOf(listOf(2), listOf(5)), ints())
        // Moved lines take their new positions, and their forms know the new line as parent.
        assertEquals(listOf(0, 1), root.lineModels.map { it.index })
        assertSame(root.lineModels[1], root.lineModels[1].formModels[0].parentModel)

        dispatch(DeleteForm(root.lineModels[1].uid, 0))
        dispatch(DeleteLine(root.uid, root.lineModels[1]))
        assertEquals(listOf(listOf(2)), ints())

        // The two undos revert DeleteLine and then DeleteForm. The single redo reapplies only
        // DeleteForm, which leaves the empty line in place and one step still to redo.
        vm.undo()
        vm.undo()
        assertEquals(listOf(listOf(2), listOf(5)), ints())
        vm.redo()
        assertEquals(listOf(listOf(2), listOf()), ints())
        assertTrue(vm.canRedo())

        // An edit after an undo drops what could be redone.
        dispatch(UpdateIntValue(root.lineModels[0].formModels[0].uid, 3))
        assertEquals(listOf(listOf(3), listOf()), ints())
        assertFalse(vm.canRedo())

        // A nil keeps its uid through the edits of other forms.
        dispatch(AddForm(root.lineModels[1].uid, 0, NilModel.create(ctx)))
        // The uid is read from the tree after the add, so the check below compares the uid as the
        // model holds it.
        val nilUid = root.lineModels[1].formModels[0].uid
        dispatch(UpdateIntValue(root.lineModels[0].formModels[0].uid, 4))
        assertEquals(nilUid, root.lineModels[1].formModels[0].uid)
    }

    @Test
    fun anActionOfTheWrongKindForItsTargetChangesNothing() {
        dispatch(AddForm(root.lineModels[0].uid, 0, IntModel.create(project.context, 1)))
        // before holds the code model after one valid edit, so the two failing edits below can be
        // checked against it.
        val before = root

        // A form index aimed at the code model, which only takes line edits.
        assertThrows(IllegalStateException::class.java) { dispatch(DeleteForm(root.uid, 0)) }
        // An int update aimed at a line model is refused with the same exception as a form edit
        // aimed at the code model.
        assertThrows(IllegalStateException::class.java) { dispatch(UpdateIntValue(root.lineModels[0].uid, 2)) }
        // Neither refused action replaced the code model.
        assertSame(before, root)
        // A single undo reverts the AddForm and leaves one empty line, which shows that the
        // refused actions left no undo steps.
        vm.undo()
        assertEquals(listOf(listOf<Int>()), ints())
    }

    /**
     * Builds (val x (+ 1 2)) and (* x 10) the way the editor does: a macro with its declared name,
     * vararg arguments added one by one and a symbol that refers to the declaration.
     */
    private fun buildProgram() {
        val ctx = project.context
        val valSpec = MacroSpec.VAL
        val valModel = GenericFunctionModel.create(ctx, MacroComponent(valSpec, valSpec.signatureSpecs[0]))
        // The val macro's first argument starts as a SymbolModel holding the declared name; the
        // reference added later points at its uid.
        val name = valModel.argModels[0].valueModel as SymbolModel
        val plus = FunctionSpec.ADDITION
        val plusModel = GenericFunctionModel.create(ctx, FunctionComponent(plus, plus.signatureSpecs[0]))
        // Both arguments of + use its first argument spec, and index -1 appends them in order, so
        // they read back as (+ 1 2).
        val plusArg = plus.signatureSpecs[0].argSpecs[0]
        val times = FunctionSpec.MULTIPLICATION
        val timesModel = GenericFunctionModel.create(ctx, FunctionComponent(times, times.signatureSpecs[0]))
        val timesArg = times.signatureSpecs[0].argSpecs[0]

        // SetArgForm fills the second argument spec of val, its value, with the + call.
        // AddLineBelow comes last so that the multiplication has a line of its own.
        dispatch(
            AddForm(root.lineModels[0].uid, 0, valModel),
            SetArgForm(valModel.uid, valSpec.signatureSpecs[0].argSpecs[1], 1, plusModel),
            AddArgForm(plusModel.uid, plusArg, -1, IntModel.create(ctx, 1)),
            AddArgForm(plusModel.uid, plusArg, -1, IntModel.create(ctx, 2)),
            AddLineBelow(root.uid, 0)
        )
        // The reference is created under the name "name" but tied to the declaration by uid.
        // UpdateSymbolValue runs after the reference exists, so the rename has to reach a symbol
        // that is already in place.
        dispatch(
            AddForm(root.lineModels[1].uid, 0, timesModel),
            AddArgForm(timesModel.uid, timesArg, -1, SymbolModel.create(ctx, "name", referredSymbolId = name.uid)),
            AddArgForm(timesModel.uid, timesArg, -1, IntModel.create(ctx, 10)),
            UpdateSymbolValue(name.uid, "x")
        )
    }

    /**
     * A new FormContext is built on each call, with a screen VM over an AndroidCtx whose parent is
     * Flx.ctx and the project's own context.
     */
    private fun formContext() = FormContext(FlxScreenVM(AndroidCtx(parent = Flx.ctx)), projectContext = project.context)

    @Test
    fun theFormsOfTheModelRunAndTheirLiteralsReadBackToTheSameResult() {
        buildProgram()
        val formContext = formContext()

        // As the form literal sheet does: each line's form, once it validates, shown as its literal.
        val literals = root.lineModels.map { line ->
            val form = line.formModels.single()
            assertFalse(form.validate(formContext).hasErrors())
            form.createForm(formContext).toLiteral()
        }
        // The reference follows the declaration's new name.
        assertEquals(listOf("(val x (+ 1 2))", "(* x 10)"), literals)

        // Worked through: x = 1 + 2 = 3, and x * 10 = 30. The project's own form and the literals
        // parsed back as one program must both give 30.
        assertEquals(30, project.createForm(formContext()).eval(Flx.ctx.create()))
        assertEquals(30, Forms(literals.joinToString(" ")).run(Flx.ctx.create()))
    }

    @Test
    fun validationNumbersTheIssuesOfMissingArgumentsAndEmptyBlocks() {
        val ctx = project.context
        val valSpec = MacroSpec.VAL
        val valModel = GenericFunctionModel.create(ctx, MacroComponent(valSpec, valSpec.signatureSpecs[0]))
        // This procedure is created with no forms, which is what produces EMPTY_PROGRAM_MODEL
        // below.
        val proc = ProcedureCodeModel.create(ctx, emptyList(), "code")
        dispatch(AddForm(root.lineModels[0].uid, 0, valModel), AddForm(root.lineModels[0].uid, 1, proc))

        vm.toggleValidationMode()
        // The value is read straight after the toggle, so validation must have published its data
        // by the time toggleValidationMode returns.
        val data = vm.validationDataObservable.value!!
        assertEquals(listOf(FormErrorId.ARG_NOT_DEFINED, FormErrorId.EMPTY_PROGRAM_MODEL), data.errors.map { it.id })
        // Issues are numbered from 1 in the order they are found: the missing val argument first,
        // then the empty procedure.
        assertEquals(listOf(1, 2), data.errors.map { it.index })
        assertEquals("Argument 'value' of macro 'val' is not defined.", data.errors[0].description)
        // Each model counts the errors below it.
        assertEquals(2, root.validationStatus.errorsCount)
        assertEquals(1, root.lineModels[0].formModels[0].validationStatus.errorsCount)

        // Setting val's value to 1 and deleting the empty procedure at index 1 removes both
        // causes, and performValidation then runs the check again.
        dispatch(
            SetArgForm(valModel.uid, valSpec.signatureSpecs[0].argSpecs[1], 1, IntModel.create(ctx, 1)),
            DeleteForm(root.lineModels[0].uid, 1)
        )
        vm.performValidation()
        assertFalse(vm.validationDataObservable.value!!.hasErrors())
        assertFalse(root.hasErrors())

        // A getter of an object that is gone counts as an error of its own.
        dispatch(AddForm(root.lineModels[0].uid, 1, PropertyGetterModel(ctx.nextUid, propertyUid = 1, objectModelUid = 2, argModels = emptyList())))
        vm.performValidation()
        assertEquals(FormErrorId.OBJECT_PROPERTY_DOES_NOT_EXIST, vm.validationDataObservable.value!!.errors.single().id)
        assertTrue(root.hasErrors())
    }

    @Test
    fun mapEntriesAreAddedSetAndRemovedAsKeyValuePairs() {
        val ctx = project.context
        val map = MapModel.create(ctx, MapComponent())
        // Two AddMapEntry actions give four slots, in which even indices are keys and odd indices
        // are values.
        dispatch(AddForm(root.lineModels[0].uid, 0, map), AddMapEntry(map.uid), AddMapEntry(map.uid))
        dispatch(
            SetForm(map.uid, 0, StringModel.create(ctx, "a")), SetForm(map.uid, 1, IntModel.create(ctx, 1)),
            SetForm(map.uid, 2, StringModel.create(ctx, "b")), SetForm(map.uid, 3, IntModel.create(ctx, 2))
        )
        // A lambda, so each check reads whatever map model the tree holds after the latest edits.
        val mapModel = { root.lineModels[0].formModels[0] as MapModel }
        assertEquals("{\"a\" 1 \"b\" 2}", mapModel().createForm(formContext()).toLiteral())

        // Removing an entry takes its key and value; deleting a value leaves its slot empty.
        dispatch(RemoveMapEntry(map.uid, 0), DeleteForm(map.uid, 1))
        // After entry 0 is removed, the "b" pair occupies slots 0 and 1, and DeleteForm at 1
        // empties the value 2, leaving [present, empty].
        assertEquals(listOf(true, false), mapModel().elementModels.map { it.valueModel != null })
        vm.toggleValidationMode()
        val error = vm.validationDataObservable.value!!.errors.single()
        assertEquals(FormErrorId.MAP_ELEMENT_NOT_DEFINED, error.id)
        // The error points at the empty value slot itself, not at the map that holds it.
        assertSame(mapModel().elementModels[1], error.model)
    }
}
