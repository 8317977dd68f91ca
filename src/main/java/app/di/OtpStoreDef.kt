package app.di

import app.preferences.OtpStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * OtpStore is constructed directly from the value scope.androidContext() returns.
 */
val OtpStoreDef: (Scope, DefinitionParameters) -> OtpStore = { scope, it ->
    OtpStore(scope.androidContext())
}
