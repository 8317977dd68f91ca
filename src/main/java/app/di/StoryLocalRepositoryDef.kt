/*
 * Builds StoryLocalRepository from a single StoryTagDao, resolved from the scope by type and
 * passed as dao. The parameters are ignored.
 */
package app.di

import app.story.dao.StoryTagDao
import app.story.repository.StoryLocalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val StoryLocalRepositoryDef: (Scope, DefinitionParameters) -> StoryLocalRepository = { scope, it ->
    StoryLocalRepository(
        dao = scope.get(StoryTagDao::class, null, null)
    )
}
