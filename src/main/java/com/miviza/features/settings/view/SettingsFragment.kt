/*
 * Shows a settings screen whose text comes from a Koin-injected SettingsViewModel: it gives
 * ToolBarFragment an inflated binding and its toolbar, binds the view model's text to a label and
 * sets a back-arrow navigation icon.
 */
package com.miviza.features.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.miviza.R
import com.miviza.app.databinding.SettingsFragmentBinding
import com.miviza.features.settings.model.SettingsViewModel
import com.google.android.material.appbar.MaterialToolbar
import org.pritalor.api.view.ToolBarFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("unused")
class SettingsFragment : ToolBarFragment<SettingsFragmentBinding>() {

    private val viewModel: SettingsViewModel by viewModel()

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        // Passing false keeps the view unattached, so the container only supplies layout params
        // and the fragment host adds the view.
        return SettingsFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: SettingsFragmentBinding) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never written after teardown.
        viewModel.text.observe(viewLifecycleOwner, Observer {
            binding.textSlideshow.text = it
        })
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }
}
