package app.di

import app.ui.util.StringResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * StringResolver is constructed from the value scope.androidContext() returns.
 */
val StringResolverDef: (Scope, DefinitionParameters) -> StringResolver = { scope, it ->
    StringResolver(scope.androidContext())
}
