/*
 * Shows a bottom sheet listing icon drawables with a search box, and reports the tapped icon back
 * to the form editor as a component. Each call to show builds a new sheet. Typed text is
 * lowercased and handed to the adapter as a filter keyword. A tap in the adapter comes back
 * through onIconResourceSelected, which closes the sheet and passes an IconResourceComponent to
 * the selection intent.
 */
package com.miviza.extension.widget.view

import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetIconResourcePickerBinding
import com.miviza.extension.widget.flx.type.IconResource
import com.miviza.extension.widget.model.component.IconResourceComponent
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formpicker.FormPicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import org.pritalor.api.util.TextChangeObserver

class IconResourcePicker(
    editorFragment: EditorFragment,
    selectionIntent: FormComponentSelectionIntent
) : FormPicker(editorFragment, selectionIntent),
    IconSelectionObserver {

    private lateinit var adapter: IconResourcesAdapter
    private lateinit var searchTextInput: TextInputEditText
    private lateinit var searchTextInputLayout: TextInputLayout
    private lateinit var iconsRecyclerView: RecyclerView
    private lateinit var cancelButton: ImageButton

    /**
     * Must run before dismiss or any selection, since it assigns the dialog and every lateinit
     * view.
     */
    private fun onCreate() {
        val dialogView = BottomSheetIconResourcePickerBinding.inflate(activity.layoutInflater)

        dialog = fragment
            .showBottomSheetDialog(dialogView.root, null)

        adapter = IconResourcesAdapter(context, this)

        searchTextInput = dialogView.textInputSearch
        searchTextInputLayout = dialogView.textInputLayoutSearch

        // Clearing the field fires the text observer below with an empty keyword, which brings
        // back the full list.
        searchTextInputLayout.setEndIconOnClickListener {
            searchTextInput.setText("")
        }

        iconsRecyclerView = dialogView.recyclerViewIconResources

        iconsRecyclerView.setHasFixedSize(true)
        iconsRecyclerView.layoutManager = LinearLayoutManager(context)
        iconsRecyclerView.adapter = adapter
        
        cancelButton = dialogView.buttonCancelPicker
        cancelButton.setOnClickListener { dismiss() }

        searchTextInput.addTextChangedListener (
            TextChangeObserver {
                // The root locale keeps the lowercasing the same whatever the device language is.
                val keyword = it.lowercase(Locale.ROOT)
                adapter.setSearchFilterKeyword(keyword)
            }
        )
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        onCreate()
    }

    /**
     * The sheet is closed before the selection is reported, so the picker is already gone when the
     * intent handles the component.
     */
    override fun onIconResourceSelected(drawableRes: Int) {
        dialog.dismiss()
        val component = IconResourceComponent(IconResource.create(drawableRes))
        selectionIntent.onComponentSelected(component)
    }
}
