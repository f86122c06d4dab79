package com.miviza.features.eula.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.miviza.app.logic.UserInfoManager
import com.miviza.model.user.UserInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Accepts or declines the EULA for the user; both are stored at once.
 */
class EulaViewModel : ViewModel(), KoinComponent {

    private val userInfoManager: UserInfoManager by inject()

    /**
     * Has a value once the user info has been read.
     */
    val userInfo: LiveData<UserInfo>
        get() = userInfoManager.userInfoObservable

    fun acceptEula() = userInfoManager.acceptEula()

    fun declineEula() = userInfoManager.declineEula()
}
