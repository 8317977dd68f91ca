package app.di

import app.story.dao.StoryDao
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * StoryDao is taken from StoryDatabase, so a database definition must resolve.
 */
val StoryDaoDef: (Scope, DefinitionParameters) -> StoryDao = { scope, it ->
    scope.get<StoryDatabase>(StoryDatabase::class, null, null).storyDao()
}
