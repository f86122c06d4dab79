package com.miviza.app.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.miviza.R
import com.miviza.app.FlxApp
import com.miviza.app.databinding.MainActivityBinding
import com.miviza.app.databinding.NavHeaderMainBinding
import com.miviza.app.logic.PurchasesManager
import com.miviza.app.logic.UserInfoManager
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.start.view.StartActivity
import org.koin.android.ext.android.inject
import org.pritalor.api.extension.observe
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.flx.Flx
import java.lang.ref.WeakReference

/**
 * The launcher activity: a drawer whose items open the features' screens, which a NavHostFragment
 * shows in the fragment container. Until the user has accepted the EULA it shows the start pages
 * (StartActivity) first; the app closes when they end without acceptance.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: MainActivityBinding
    private lateinit var navHostFragment: NavHostFragment

    private val userInfoManager: UserInfoManager by inject()
    private val purchasesManager: PurchasesManager by inject()

    /**
     * True while the start pages are shown, so they are started once.
     */
    private var isStartActivityShown = false

    val navController: NavController
        get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isStartActivityShown = savedInstanceState?.getBoolean(KEY_IS_START_ACTIVITY_SHOWN) ?: false

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After a configuration change the fragment manager has restored the host already.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.nav_graph).also { host ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow()
            }
        NavigationUI.setupWithNavController(binding.navView, navController)

        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.textView2.text = getString(R.string.app_name) + " " + FlxApp.getVersion()

        // The user info arrives from the database after start; the EULA is asked for then.
        observe(userInfoManager.userInfoObservable) { userInfo ->
            if (!userInfo.eulaAccepted && !isStartActivityShown) {
                isStartActivityShown = true
                startActivityForResult(Intent(this, StartActivity::class.java), REQUEST_CODE_START)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_START_ACTIVITY_SHOWN, isStartActivityShown)
    }

    override fun onResume() {
        super.onResume()
        purchasesManager.activity = WeakReference(this)
    }

    override fun onPause() {
        purchasesManager.activity = null
        super.onPause()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_START) {
            isStartActivityShown = false

            // The start pages may end without acceptance (declined, or swiped past).
            if (!userInfoManager.isEulaAccepted) {
                finish()
            } else if (data?.getBooleanExtra(KEY_IS_USER_GUIDE_OPENED, false) == true) {
                navController.navigate(R.id.nav_user_guide)
            }
        }

        // Request codes above this range belong to screen widgets of the FlxVM, as in RuntimeActivity.
        if (requestCode > 3840) {
            (Flx.ctx.vm as? FlxScreenVM)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Goes up from the current screen; false when it is the start screen.
     */
    fun navigateUp(): Boolean = navController.navigateUp()

    /**
     * Closes the drawer if open; else the current screen may handle the press, either by telling
     * so or by navigating itself; else the back stack is popped.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }

        val destination = navController.currentDestination
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        if (fragment is ToolBarFragment<*> &&
            (fragment.onBackPressed() || navController.currentDestination != destination)
        ) {
            return
        }

        super.onBackPressed()
    }

    companion object {
        private const val REQUEST_CODE_START = 1
        private const val KEY_IS_START_ACTIVITY_SHOWN = "key.IsStartActivityShown"
        private const val KEY_IS_USER_GUIDE_OPENED = "key.IsUserGuideOpened"
    }
}
