/*
 * Builds the SubscriptionRepository single from PaymentApi and UserSession. Its first lookup
 * therefore also creates the Retrofit-backed PaymentApi and the context-built UserSession if
 * neither exists yet.
 */
package app.di

import app.network.api.PaymentApi
import app.preferences.UserSession
import app.story.repository.SubscriptionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionRepositoryDefinition : Function2<Scope, DefinitionParameters, SubscriptionRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SubscriptionRepository {
        // PaymentApi goes first, then UserSession; both come from the scope, with no definition
        // parameters.
        return SubscriptionRepository(
            p1.get(PaymentApi::class,null,null),
            p1.get(UserSession::class,null,null))
    }
}
