package app.di

import com.lordaza.gogolia.database.StoryDatabase
import b.f.a.c.h.k_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Database creation is delegated to StoryDatabase.getDatabase with the k_2.h(scope) value.
 */
val DatabaseDef: (Scope, DefinitionParameters) -> StoryDatabase = { scope, it ->
    StoryDatabase.getDatabase(k_2.h(scope))
}
