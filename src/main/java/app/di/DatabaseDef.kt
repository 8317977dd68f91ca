package app.di

import com.lordaza.gogolia.database.StoryDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Database creation is delegated to StoryDatabase.getDatabase with the scope's Android context.
 */
val DatabaseDef: (Scope, DefinitionParameters) -> StoryDatabase = { scope, it ->
    StoryDatabase.getDatabase(scope.androidContext())
}
