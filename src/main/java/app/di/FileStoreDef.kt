package app.di

import app.preferences.OtpStore
import b.f.a.c.h.k_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * OtpStore is constructed directly from the value k_2.h(scope) returns.
 */
val FileStoreDef: (Scope, DefinitionParameters) -> OtpStore = { scope, it ->
    OtpStore(k_2.h(scope))
}
