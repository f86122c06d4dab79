/*
 * Hosts a single ProgramScreenFragment in runtime mode for one applet launch. It reads the applet
 * name, project id and full-screen flag from the launching intent, hides the system UI when asked,
 * and passes those values on as fragment arguments. Activity results above a fixed request code
 * are forwarded to the current Flx screen VM.
 */
package com.miviza.features.executor.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.miviza.R
import com.miviza.extension.widget.flx.vm.FlxScreenVM

import org.pritalor.api.extension.hideSystemUI
import org.pritalor.flx.Flx

class RuntimeActivity : AppCompatActivity() {

    private var systemUIHidden = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.runtime_activity)

        val args = intent.extras

        // Defaults used when the intent carries no extras; project id 0 still reaches the
        // fragment, which checks whether the project exists.
        var appletName = "Applet"
        var projectId = 0L

        if (args != null) {
            appletName = args.getString("key-applet-name", "Applet")
            systemUIHidden = args.getBoolean("key-is-full-screen", false)
            projectId = args.getLong("key-project-id", 0L)
        }

        if (systemUIHidden) {
            hideSystemUI()
        }

        // Only on first creation; after recreation the fragment manager restores the fragment and
        // its arguments itself.
        if (savedInstanceState == null) {
            val f = ProgramScreenFragment.newInstance(false)

            // key-is-validated is always false on this path.
            f.arguments = bundleOf(
                "key-applet-name" to appletName,
                "key-project-id" to projectId,
                "key-is-validated" to false,
                "key-is-full-screen" to systemUIHidden
            )

            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, f)
                .commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes above this range belong to screen widgets of the FlxVM
        if (requestCode > 3840) {
            // Results are delivered only when the current VM is a FlxScreenVM; for any other VM
            // they are dropped.
            Flx.ctx.vm.let {
                if (it is FlxScreenVM) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
