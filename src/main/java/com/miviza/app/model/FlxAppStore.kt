/*
 * Keeps the app's project list, purchase record and user settings in one Redux-style store and
 * syncs them with the local database. Actions first pass through doDbAction, which turns database
 * requests into background work on one queue and hands the reducer a NoopAction in their place.
 * When each query finishes, its result is dispatched as a Notify action, which reduce copies into
 * the state. Flag changes such as the EULA and ads settings only touch the in-memory state until
 * saveUserInfo writes them out.
 */
package com.miviza.app.model

import com.miviza.features.database.FlxDatabase
import com.miviza.features.store.model.PurchasedItemsInfo
import com.miviza.model.user.UserInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import org.pritalor.api.redux.Action
import org.pritalor.api.redux.DefaultStore
import org.pritalor.api.redux.NoopAction
import org.pritalor.api.redux.Store
import org.koin.core.component.KoinComponent

/**
 * The initial state has no projects, a null purchase record and a default UserInfo until the Get
 * actions' results arrive.
 */
class FlxAppStore(
        val db: FlxDatabase
) : DefaultStore<FlxAppState>(getInitialState(),
        listOf(Companion::reduce),
        listOf(Companion::doDbAction)), KoinComponent {

    /**
     * Runs the Get actions' queries one at a time, in the order dispatched, so a list read
     * before an insert never reaches the state after the list read after it.
     */
    private val dbDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Writes straight to the DAO without dispatching, so the state only shows the new record after
     * a later GetPurchasedItemsInfo.
     */
    fun savePurchasedItemsInfo(purchasedItemsInfo: PurchasedItemsInfo) {
        GlobalScope.launch {
            db.purchasedItemsInfoDao().insert(purchasedItemsInfo)
        }
    }

    /**
     * Saves the userInfo held at call time, for example after AcceptEula, and saves nothing if
     * getState() returns null.
     */
    fun saveUserInfo() {
        getState()?.let { state ->
            GlobalScope.launch {
                db.userInfoDao().insert(state.userInfo)
            }
        }
    }

    companion object {

        private fun getInitialState(): FlxAppState = FlxAppState(emptyList(), null, UserInfo())

        /**
         * For each database action, queues the work on dbDispatcher and returns NoopAction, so
         * reduce leaves the state unchanged for now; any other action is returned as is for
         * reduce.
         */
        fun doDbAction(store: Store<FlxAppState>, state: FlxAppState, action: Action): Action {
            return when (action) {
                is GetProjectInfos -> {
                    // The cast assumes this middleware is only installed in a FlxAppStore, since
                    // that is where db and dbDispatcher live.
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.projectInfoDao()
                        val projectInfos = dao.getAll()
                        store.dispatch(NotifyProjectInfosUpdated(projectInfos))
                    }
                    NoopAction
                }
                is GetPurchasedItemsInfo -> {
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.purchasedItemsInfoDao()
                        val purchasedItemsInfo = dao.getPurchasedItemsInfo()
                        store.dispatch(NotifyPurchasedItemsInfoUpdated(purchasedItemsInfo))
                    }
                    NoopAction
                }
                is GetUserInfo -> {
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.userInfoDao()
                        val userInfo = dao.getUserInfo()
                        store.dispatch(NotifyUserInfoUpdated(userInfo))
                    }
                    NoopAction
                }
                is AddNewProject -> {
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.projectInfoDao()
                        dao.insert(action.projectInfo)
                        // This dispatch runs doDbAction again, which queues the reload behind the
                        // current block on the single thread, so the list is read only after the
                        // insert has finished.
                        store.dispatch(GetProjectInfos)
                    }
                    NoopAction
                }
                is DeleteProject -> {
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.projectInfoDao()
                        dao.delete(action.projectInfo)
                        store.dispatch(GetProjectInfos)
                    }
                    NoopAction
                }
                is UpdateProjectInfo -> {
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.projectInfoDao()
                        // Uses the same insert call as AddNewProject, then reloads the whole list.
                        dao.insert(action.projectInfo)
                        store.dispatch(GetProjectInfos)
                    }
                    NoopAction
                }
                is UpdatePurchasedItemsInfo -> {
                    GlobalScope.launch((store as FlxAppStore).dbDispatcher) {
                        val dao = (store as FlxAppStore).db.purchasedItemsInfoDao()
                        dao.insert(action.purchasedItemsInfo)
                        store.dispatch(GetPurchasedItemsInfo)
                    }
                    NoopAction
                }
                else -> action
            }
        }

        /**
         * Only the Notify actions bring in database results; the EULA and ads actions flip a
         * single flag on a copy of userInfo, and any other action, including NoopAction, keeps the
         * same state.
         */
        fun reduce(state: FlxAppState, action: Action): FlxAppState {
            return when (action) {
                is NotifyProjectInfosUpdated -> state.copy(projectInfos = action.projectInfos)
                is NotifyPurchasedItemsInfoUpdated -> state.copy(purchasedItemsInfo = action.purchasedItemsInfo)
                is NotifyUserInfoUpdated -> state.copy(userInfo = action.userInfo)
                is AcceptEula -> state.copy(userInfo = state.userInfo.copy(eulaAccepted = true))
                is DeclineEula -> state.copy(userInfo = state.userInfo.copy(eulaAccepted = false))
                is EnableAds -> state.copy(userInfo = state.userInfo.copy(adsEnabled = true))
                is DisableAds -> state.copy(userInfo = state.userInfo.copy(adsEnabled = false))
                else -> state
            }
        }
    }
}
