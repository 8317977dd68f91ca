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
        // Koin must be started before initPreferences, which resolves UserSession through get().
        startKoinModules()
        initPreferences()
        com.lordaza.gogolia.main.startFirebase(this)
    }

    private fun startKoinModules() {
        startKoin {
            androidContext(this@App)
            modules(AppModules.module1, AppModules.module2, AppModules.module3,
                AppModules.module4, AppModules.module5, AppModules.module6,
                AppModules.module7, AppModules.module8, AppModules.module9)
        }
    }

    private fun initPreferences() {
        // Koin throws here if none of the loaded modules defines UserSession.
        get<UserSession>().init()
    }
}
