/*
 * Turns the Retrofit single into a PaymentApi implementation. Held as a single, it is shared by
 * SubscriptionRepository, AuthenticationRepository and MainViewModel.
 */
package app.di

import app.network.api.PaymentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PaymentApiDefinition : Function2<Scope, DefinitionParameters, PaymentApi> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentApi {
    // Calls made through this PaymentApi pass through the error-logging interceptor.
    return p1.get<Retrofit>(Retrofit::class,null,null).create(PaymentApi::class.java)
  }

}
