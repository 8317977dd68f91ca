/*
 * Builds MessageViewModel from the UserLocalRepository single alone, reading no definition
 * parameters. Because that repository is a single, every MessageViewModel instance works through
 * the same repository and, beneath it, the same MessageDao.
 */
package app.di

import app.messages.viewmodel.MessageViewModel
import app.story.repository.UserLocalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageViewModelDefinition : Function2<Scope, DefinitionParameters, MessageViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MessageViewModel {
        // Resolution chains through UserLocalRepository, MessageDao and StoryDatabase; a missing
        // link fails it.
        return MessageViewModel(
            p1.get(
                UserLocalRepository::class,
                null,
                null
            )
        )

    }
}
