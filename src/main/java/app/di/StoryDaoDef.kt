package app.di

import app.story.dao.ChapterDao
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ChapterDao is taken from StoryDatabase, so a database definition must resolve.
 */
val StoryDaoDef: (Scope, DefinitionParameters) -> ChapterDao = { scope, it ->
    scope.get<StoryDatabase>(StoryDatabase::class, null, null).chapterDao()
}
