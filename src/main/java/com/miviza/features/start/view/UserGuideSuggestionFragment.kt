/*
 * Final start page: when it is shown, it relabels the shared buttons to skip and okay and makes
 * the negative one visible. Either button ends StartActivity with RESULT_OK and a result intent,
 * and only the user guide flag differs between the two buttons.
 */
package com.miviza.features.start.view

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miviza.R
import com.miviza.app.databinding.UserGuideSuggestionFragmentBinding

class UserGuideSuggestionFragment : StartFragment<UserGuideSuggestionFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UserGuideSuggestionFragmentBinding {
        return UserGuideSuggestionFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: UserGuideSuggestionFragmentBinding) {

    }

    override fun onActivate(activity: StartActivity) {
        with(activity) {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = getString(R.string.action_skip)
            positiveButton.text = getString(R.string.action_okay)

            // These listeners are set on each resume and replace whatever an earlier page attached
            // to the same buttons.
            negativeButton.setOnClickListener {
                finish(activity, false)
            }

            positiveButton.setOnClickListener {
                finish(activity, true)
            }
        }
    }

    private fun finish(activity: StartActivity, isUserGuideOpened: Boolean) {
        with(activity) {
            val resultData = Intent()
            resultData.putExtra("key.IsUserGuideOpened", isUserGuideOpened)
            // This flag is false from this page whichever button was pressed.
            resultData.putExtra("key.IsEulaAccepted", false)
            setResult(Activity.RESULT_OK, resultData)
            // Inside with(activity), this no-argument call binds to the activity's finish rather
            // than this two-argument method, so it closes the start screen.
            finish()
        }
    }
}
