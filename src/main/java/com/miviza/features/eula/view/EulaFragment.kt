package com.miviza.features.eula.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.miviza.R
import com.miviza.app.databinding.EulaFragmentBinding
import com.miviza.features.eula.model.EulaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.pritalor.api.extension.observe
import org.pritalor.api.view.ToolBarFragment

/**
 * The EULA screen: the agreement, and accept or decline. Declining takes the user back to the
 * start pages, where it must be accepted again before the app can be used.
 */
class EulaFragment : ToolBarFragment<EulaFragmentBinding>() {

    private val viewModel: EulaViewModel by viewModel()

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EulaFragmentBinding {
        return EulaFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: EulaFragmentBinding) {
        showEula(binding.webViewEula)

        binding.buttonAccept.setOnClickListener { viewModel.acceptEula() }
        binding.buttonDecline.setOnClickListener { viewModel.declineEula() }

        // Only the choice that changes something is enabled.
        viewLifecycleOwner.observe(viewModel.userInfo) { userInfo ->
            setViewEnabled(binding.buttonAccept, !userInfo.eulaAccepted)
            setViewEnabled(binding.buttonDecline, userInfo.eulaAccepted)
        }
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    companion object {

        /**
         * Shows the agreement (raw/eula.html) in webView.
         */
        fun showEula(webView: WebView) {
            val html = webView.resources.openRawResource(R.raw.eula).bufferedReader().use { it.readText() }
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }
}
