package com.miviza.features.start.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miviza.R
import com.miviza.app.databinding.SplashFragmentBinding
import com.miviza.features.start.model.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first start page: the logo, a welcome and the version. Next goes to the EULA page.
 */
class SplashFragment : StartFragment<SplashFragmentBinding>() {

    private val viewModel: SplashViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SplashFragmentBinding {
        return SplashFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: SplashFragmentBinding) {
        binding.textViewVersion.text = viewModel.version
    }

    /**
     * Only the positive button shows here.
     */
    override fun onActivate(activity: StartActivity) {
        with(activity) {
            negativeButton.visibility = View.INVISIBLE
            positiveButton.text = getString(R.string.action_next)

            positiveButton.setOnClickListener {
                gotoNext()
            }
        }
    }
}
