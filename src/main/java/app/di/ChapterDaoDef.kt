package app.di

import app.story.dao.SettingsDao
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces SettingsDao, taken from StoryDatabase's settingsDao accessor.
 */
val ChapterDaoDef: (Scope, DefinitionParameters) -> SettingsDao = { scope, it ->
    scope.get<StoryDatabase>(StoryDatabase::class, null, null).settingsDao()
}
