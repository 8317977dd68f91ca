package app.di

import app.story.dao.StoryPreviewDao
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces StoryPreviewDao, taken from StoryDatabase's storyPreviewDao accessor.
 */
val StoryPreviewDaoDef: (Scope, DefinitionParameters) -> StoryPreviewDao = { scope, it ->
    scope.get<StoryDatabase>(StoryDatabase::class, null, null).storyPreviewDao()
}
