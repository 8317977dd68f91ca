/*
 * Hands Koin the MessageDao of the shared StoryDatabase. Since AppModules registers it as a
 * single, the accessor is called once and the DAO is reused.
 */
package app.di

import app.story.dao.MessageDao
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageDaoDefinition : Function2<Scope, DefinitionParameters, MessageDao> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): MessageDao {
    // The StoryDatabase itself must be defined in the scope; only its messageDao is exposed.
    return p1.get<StoryDatabase>(StoryDatabase::class,null,null).messageDao()
  }

}
