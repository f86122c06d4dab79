/*
 * Drives the EULA start page. It shows the agreement with the same loader as the EULA screen, and
 * when the page becomes active it takes over StartActivity's buttons.
 */
package com.miviza.features.start.view

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miviza.R
import com.miviza.app.databinding.EulaAcceptanceFragmentBinding
import com.miviza.features.eula.model.EulaViewModel
import com.miviza.features.eula.view.EulaFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The EULA start page: accept goes on to the next page, decline ends the start pages with
 * RESULT_CANCELED, and the app closes.
 */
class EulaAcceptanceFragment : StartFragment<EulaAcceptanceFragmentBinding>() {

    private val viewModel: EulaViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EulaAcceptanceFragmentBinding {
        return EulaAcceptanceFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: EulaAcceptanceFragmentBinding) {
        EulaFragment.showEula(binding.webViewEula)
    }

    override fun onActivate(activity: StartActivity) {
        val eulaViewModel = viewModel

        // The buttons belong to the activity and other pages set them too, so each activation
        // resets their visibility, text and listeners.
        with(activity) {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = getString(R.string.action_decline)
            positiveButton.text = getString(R.string.action_accept)

            negativeButton.setOnClickListener {
                eulaViewModel.declineEula()

                // Decline is stored before the result is set. The extras report that the user
                // guide was not opened and the EULA not accepted, and finish ends the start
                // activity with RESULT_CANCELED.
                val resultData = Intent()
                resultData.putExtra("key.IsUserGuideOpened", false)
                resultData.putExtra("key.IsEulaAccepted", false)
                setResult(Activity.RESULT_CANCELED, resultData)
                finish()
            }

            positiveButton.setOnClickListener {
                eulaViewModel.acceptEula()
                gotoNext()
            }
        }
    }
}
