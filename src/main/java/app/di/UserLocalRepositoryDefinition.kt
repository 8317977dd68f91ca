/*
 * Wraps MessageDao in a UserLocalRepository. Registered as a single, it is the one instance that
 * both MessageViewModel and ProfileViewModel receive.
 */
package app.di

import app.story.dao.MessageDao
import app.story.repository.UserLocalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserLocalRepositoryDefinition : Function2<Scope, DefinitionParameters, UserLocalRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): UserLocalRepository {
    // Reads through the MessageDao that MessageDaoDefinition takes from StoryDatabase.
    return UserLocalRepository(p1.get(MessageDao::class,null,null))
  }

}
