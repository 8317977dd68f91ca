package app.di

import app.ui.util.StringResolver
import b.f.a.c.h.k_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * StringResolver is constructed from the value k_2.h(scope) returns.
 */
val LocalStoryRepoDef: (Scope, DefinitionParameters) -> StringResolver = { scope, it ->
    StringResolver(k_2.h(scope))
}
