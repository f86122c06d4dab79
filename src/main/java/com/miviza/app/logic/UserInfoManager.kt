package com.miviza.app.logic

import com.miviza.app.model.AcceptEula
import com.miviza.app.model.DeclineEula
import com.miviza.app.model.DisableAds
import com.miviza.app.model.EnableAds
import com.miviza.app.model.FlxAppState
import com.miviza.app.model.FlxAppStore
import com.miviza.app.model.GetUserInfo
import com.miviza.app.model.NotifyUserInfoUpdated
import com.miviza.model.user.UserInfo
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.livedata.ValueObservable
import org.pritalor.api.redux.Action

/**
 * The user's info (EULA acceptance, ads) in the app store: read from the database at start,
 * changed by the EULA screens and stored again on each change.
 */
class UserInfoManager(private val store: FlxAppStore) : FeatureManager() {

    /**
     * Has no value until the user info has been read from the database; after that it holds the
     * user info and is set again on each change.
     */
    val userInfoObservable = ValueObservable<UserInfo>()

    private val subscription = store.subscriber(::onStateChanged)

    /**
     * False until the user info has been read, as the default user info has not accepted it.
     */
    val isEulaAccepted: Boolean
        get() = store.getState()?.userInfo?.eulaAccepted ?: false

    fun getUserInfoFromDb() {
        subscription.dispatcher(GetUserInfo)
    }

    fun acceptEula() {
        subscription.dispatcher(AcceptEula)
        store.saveUserInfo()
    }

    fun declineEula() {
        subscription.dispatcher(DeclineEula)
        store.saveUserInfo()
    }

    private fun onStateChanged(state: FlxAppState, action: Action) {
        when (action) {
            is NotifyUserInfoUpdated, AcceptEula, DeclineEula, EnableAds, DisableAds ->
                userInfoObservable.set(state.userInfo)
        }
    }
}
