/*
 * Application entry point that, in order, installs multidex, starts Koin with all listed app
 * modules, initialises the user session from the Koin graph and then starts Firebase.
 */
package com.lordaza.gogolia

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.di.AppModules
import app.preferences.UserSession
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)
        // Koin must be started before initPreferences, because get<UserSession>() resolves from
        // the running container and fails if none has been started.
        startKoinModules()
        initPreferences()
        com.lordaza.gogolia.main.startFirebase(this)
    }

    private fun startKoinModules() {
        startKoin {
            androidContext(this@App)
            modules(AppModules.coreModule, AppModules.networkModule, AppModules.apiModule,
                AppModules.databaseModule, AppModules.repositoryModule, AppModules.mainViewModelModule,
                AppModules.storyViewModelModule, AppModules.libraryViewModelModule, AppModules.authViewModelModule)
        }
    }

    private fun initPreferences() {
        get<UserSession>().init()
    }
}
