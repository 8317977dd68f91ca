/*
 * Assembles AuthenticationRepository from three stores and three network APIs, all resolved from
 * the scope. It joins the session, OTP and app preferences with the payment, auth and support
 * services.
 */
package app.di

import app.network.api.AuthApi
import app.network.api.PaymentApi
import app.network.api.SupportApi
import app.preferences.AppPreferences
import app.preferences.OtpStore
import app.preferences.UserSession
import app.story.repository.AuthenticationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The constructor argument names differ from the resolved types: PaymentApi feeds
 * subscriptionService and SupportApi feeds appService.
 */
val AuthenticationRepositoryDef: (Scope, DefinitionParameters) -> AuthenticationRepository = { scope, it ->
    AuthenticationRepository(
        userPreferences = scope.get(UserSession::class, null, null),
        otpPreferences = scope.get(OtpStore::class, null, null),
        subscriptionService = scope.get(PaymentApi::class, null, null),
        authService = scope.get(AuthApi::class, null, null),
        appService = scope.get(SupportApi::class, null, null),
        appPreferences = scope.get(AppPreferences::class, null, null)
    )
}
