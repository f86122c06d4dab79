/*
 * Builds the app's shared managers once at startup and publishes them, together with every
 * feature's module, through Koin. onCreate sets the Flx context, opens the database and constructs
 * the managers, several of which take earlier ones as constructor arguments. It then starts Koin,
 * loads stored user info, purchases and project infos, applies the saved theme, and registers
 * three extensions. The companion keeps the instance captured during construction, so code without
 * a Context can reach the application and read its version.
 */
package com.miviza.app

import android.app.Application
import androidx.preference.PreferenceManager
import com.miviza.api.plugin.Extension
import com.miviza.app.logic.PurchasesManager
import com.miviza.app.logic.UserInfoManager
import com.miviza.app.model.FlxAppStore
import com.miviza.extension.android.AndroidExtension
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.mqtt.MqttExtension
import com.miviza.extension.widget.WidgetExtension
import com.miviza.features.about.AboutFeature
import com.miviza.features.database.FlxDatabase
import com.miviza.features.editor.EditorFeature
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.logic.ScopeManager
import com.miviza.features.eula.EulaFeature
import com.miviza.features.executor.ExecutorFeature
import com.miviza.features.executor.logic.ExecutionManager
import com.miviza.features.extension.ExtensionsFeature
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.features.location.LocationFeature
import com.miviza.features.media.MediaFeature
import com.miviza.features.projects.ProjectsFeature
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repl.ReplFeature
import com.miviza.features.repository.RepositoryFeature
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.resources.ResourcesFeature
import com.miviza.features.resources.logic.ResourcesManager
import com.miviza.features.serialization.logic.JsonUpdater
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.features.settings.SettingsFeature
import com.miviza.features.start.StartFeature
import com.miviza.features.store.StoreFeature
import com.miviza.features.userguide.UserGuideFeature
import io.noties.markwon.Markwon
import org.pritalor.api.util.ThemeUtils
import org.pritalor.flx.Flx
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import timber.log.Timber

class FlxApp : Application() {

    /**
     * All of these are assigned only in onCreate, so reading one before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: FlxDatabase
    private lateinit var executionManager: ExecutionManager
    private lateinit var extensionManager: ExtensionManager
    private lateinit var formModelFactory: FormModelFactory
    private lateinit var resourcesManager: ResourcesManager
    private lateinit var repositoryManager: RepositoryManager
    private lateinit var projectManager: ProjectManager
    private lateinit var jsonUpdater: JsonUpdater
    private lateinit var serializationManager: SerializationManager
    private lateinit var scopeManager: ScopeManager
    private lateinit var userInfoManager: UserInfoManager
    private lateinit var purchasesManager: PurchasesManager
    private lateinit var store: FlxAppStore

    /**
     * Runs when the system constructs the Application, before onCreate, so instance is usable from
     * then on even though the managers are not yet built.
     */
    init {
        flxApp = this
    }

    /**
     * Public so that callers can reach it directly; the same object is also registered as a Koin
     * single.
     */
    lateinit var defaultMarkwon: Markwon

    /**
     * Holds what startKoin returns and stays null until onCreate reaches that call.
     */
    private var koinApplication: KoinApplication? = null

    override fun onCreate() {
        super.onCreate()

        Flx.ctx = FlxCtx(this)
        Timber.plant(Timber.DebugTree())

        // Construction order matters because each constructor reads fields assigned above it. For
        // example, store needs db; projectManager needs store, jsonUpdater and
        // serializationManager; executionManager and scopeManager both need projectManager.
        db = FlxDatabase.getInstance(this)
        defaultMarkwon = Markwon.create(this)
        extensionManager = ExtensionManager()
        store = FlxAppStore(db)
        jsonUpdater = JsonUpdater()
        serializationManager = SerializationManager(this, jsonUpdater)
        projectManager = ProjectManager(store, jsonUpdater, serializationManager)
        executionManager = ExecutionManager(projectManager)
        formModelFactory = FormModelFactory(extensionManager)
        resourcesManager = ResourcesManager(serializationManager)
        repositoryManager = RepositoryManager(this, resourcesManager, serializationManager)
        scopeManager = ScopeManager(projectManager)
        userInfoManager = UserInfoManager(store)
        purchasesManager = PurchasesManager(store)

        // The modules are built only after every field is assigned, because each single definition
        // returns the existing field value.
        val modules = getModules()

        koinApplication = startKoin {
            androidContext(this@FlxApp)
            modules(modules)
        }

        // These loads run after Koin has started, so anything they cause to resolve through Koin
        // finds all definitions registered.
        userInfoManager.getUserInfoFromDb()
        purchasesManager.getPurchasedItemsInfoFromDb()

        // Apply the Theme
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The default is "light" when the preference was never saved; the !! throws only if a null
        // string was stored under that key.
        val theme = defaultSharedPreferences.getString("themePref", "light")!!
        ThemeUtils.applyTheme(theme)

        // Read project infos
        projectManager.getProjectInfos()

        // App specific registration of Extensions
        registerExtensions()
    }

    /**
     * The first module exposes the objects built in onCreate, so an injected manager is the same
     * instance as the field. Each feature contributes its own prebuilt module after it.
     */
    private fun getModules(): List<Module> {
        return listOf(
            module {
                single<Markwon> { defaultMarkwon }
                single<JsonUpdater> { jsonUpdater }
                single<SerializationManager> { serializationManager }
                single<ProjectManager> { projectManager }
                single<ExecutionManager> { executionManager }
                single<ResourcesManager> { resourcesManager }
                single<RepositoryManager> { repositoryManager }
                single<ScopeManager> { scopeManager }
                single<FlxDatabase> { db }
                single<FlxAppStore> { store }
                single<FormModelFactory> { formModelFactory }
                single<ExtensionManager> { extensionManager }
                single<UserInfoManager> { userInfoManager }
                single<PurchasesManager> { purchasesManager }
            },
            AboutFeature.featureModule,
            ExecutorFeature.featureModule,
            ExtensionsFeature.featureModule,
            ProjectsFeature.featureModule,
            EditorFeature.featureModule,
            ReplFeature.featureModule,
            RepositoryFeature.featureModule,
            ResourcesFeature.featureModule,
            UserGuideFeature.featureModule,
            SettingsFeature.featureModule,
            StoreFeature.featureModule,
            EulaFeature.featureModule,
            MediaFeature.featureModule,
            StartFeature.featureModule,
            LocationFeature.featureModule
        )
    }

    /**
     * Runs last in onCreate, after Koin has started and project infos have been read. The
     * extensions are registered one at a time in list order.
     */
    private fun registerExtensions() {
        val extensions = listOf<Extension>(
            WidgetExtension(),
            AndroidExtension(),
            MqttExtension()
        )

        extensions.forEach { extension ->
            extensionManager.registerExtension(extension)
        }
    }

    companion object {

        /**
         * Returns the package's versionName and falls back to "1.0.0" when versionName is null.
         * Any exception, including the NullPointerException from instance before construction, is
         * swallowed and also yields "1.0.0".
         */
        fun getVersion(): String {
            var appVersion = "1.0.0"
            try {
                val context = FlxApp.instance.applicationContext
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersion = pInfo.versionName ?: appVersion
            } catch (e: Exception) {
            }

            return appVersion
        }

        private var flxApp: FlxApp? = null

        /**
         * Throws NullPointerException through !! if read before any FlxApp has been constructed.
         */
        val instance: FlxApp
            get() = flxApp!!
    }
}
