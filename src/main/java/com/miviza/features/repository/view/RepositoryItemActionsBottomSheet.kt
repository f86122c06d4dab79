/*
 * Builds the action list of a bottom sheet for one repository item: a delete action labelled by
 * item kind when the item can be deleted, a rename action when it is renameable, and, for code
 * snippets only, a copy-as-literal action and an export action. Each handler forwards to the
 * fragment, the repository context or the repository manager. The sheet keeps no state beyond its
 * constructor values. The copy action appears only if the snippet's form can be built and yields a
 * non-empty literal.
 */
package com.miviza.features.repository.view

import com.miviza.R
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.Todo
import com.miviza.model.program.FormContext

import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ActionsBottomSheet
import org.pritalor.flx.Flx
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.FlxVM

internal class RepositoryItemActionsBottomSheet(
    private val repositoryFragment: RepositoryFragment,
    private val repositoryContext: RepositoryContext,
    private val item: RepositoryItem<*>,
    callback: BottomSheetCallback
) : ActionsBottomSheet(repositoryFragment, callback) {

    override fun createActions() {

        if (item.canBeDeleted()) {
            // The label depends on the concrete item type; a deletable item of any other kind
            // throws IllegalStateException while the actions are being built, so the sheet fails
            // to open.
            val stringId = when (item) {
                is AudioResource -> R.string.action_delete_audio_resource
                is CodeSnippet -> R.string.action_delete_code_snippet
                is ImageResource -> R.string.action_delete_image_resource
                is Folder -> R.string.action_delete_folder
                is Note -> R.string.action_delete_note
                is Todo -> R.string.action_delete_todo
                else -> throw IllegalStateException()
            }

            action(R.drawable.ic_delete_white_24dp, stringId) {
                // Deletion goes through the fragment's prompt instead of straight to the context.
                repositoryFragment.promptDeleteResource(repositoryContext, item)
            }
        }

        if (item.isRenameable) {
            action(R.drawable.ic_edit_white_24dp, R.string.action_rename) {
                repositoryContext.renameItem(item)
            }
        }

        // Only code snippets get extra actions; other kinds add nothing here.
        when (item) {
            is CodeSnippet -> createCodeSnippetActions(item)
        }
    }

    private fun createCodeSnippetActions(codeSnippet: CodeSnippet) {

        val repositoryManager = repositoryContext.repositoryManager

        // Any exception from building the form or its literal drops only the copy action; the
        // export action below is still added.
        try {
            // The form is built in a new FlxVM over Flx.ctx while the sheet is being created. The
            // literal captured here is the value copied on tap; it is not recomputed.
            val form = repositoryManager.getCodeSnippetFormModel(codeSnippet).createForm(FormContext(FlxVM(Flx.ctx)))
            val literal = form.toLiteral()
            if (literal.isNotEmpty()) {
                action(R.drawable.ic_content_copy_white_24dp, R.string.action_copy_code_snippet_as_literal) {
                    repositoryManager.copyCodeSnippetToClipboard(repositoryFragment, literal, codeSnippet)
                }
            }
        } catch (e: Exception) {
            // Ignore
        }

        // The export action is added whether or not the copy action was.
        action(R.drawable.ic_export_white_24dp, R.string.action_export_code_snippet_to_file) {
            repositoryManager.exportCodeSnippetToFile(repositoryFragment, codeSnippet)
        }
    }
}
