/*
 * Fills the about screen: the toolbar comes from the view binding, the version label from FlxApp,
 * and a web view renders an HTML page read from a raw resource.
 */
package com.miviza.features.about.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.miviza.R
import com.miviza.app.FlxApp
import com.miviza.app.databinding.AboutFragmentBinding
import org.pritalor.api.view.ToolBarFragment

/**
 * The app's name, version and copyright, and the open-source libraries it uses.
 */
class AboutFragment : ToolBarFragment<AboutFragmentBinding>() {

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AboutFragmentBinding {
        // false keeps the inflated layout out of container; the fragment framework attaches the
        // returned view itself.
        return AboutFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: AboutFragmentBinding) {
        binding.textViewVersion.text = FlxApp.getVersion()

        // use closes the reader once the whole resource has been read into one string, also when
        // reading throws.
        val html = resources.openRawResource(R.raw.oss_libraries).bufferedReader().use { it.readText() }
        binding.webViewOssLibraries.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }
}
