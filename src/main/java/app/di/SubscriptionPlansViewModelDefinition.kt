/*
 * Assembles SubscriptionPlansViewModel from three singles, passed positionally as StringResolver,
 * SubscriptionRepository, then AnalyticsTracker, in the constructor's parameter order. Definition
 * parameters are ignored, so the view model depends only on shared instances.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.story.repository.SubscriptionRepository
import app.subscription.plans.SubscriptionPlansViewModel
import app.ui.util.StringResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionPlansViewModelDefinition : Function2<Scope, DefinitionParameters, SubscriptionPlansViewModel> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): SubscriptionPlansViewModel {
    // SubscriptionRepository in turn needs PaymentApi and UserSession, so both must also resolve
    // from this scope.
    return SubscriptionPlansViewModel(p1.get(StringResolver::class,null,null),p1.get(SubscriptionRepository::class,null,null),p1.get(AnalyticsTracker::class,null,null))
  }

}
