/*
 * Saves a username through the shared auth view model and, when that succeeds, asks for navigation
 * to the splash screen. The class wraps the same suspend call as a block that takes a coroutine
 * scope.
 */
package app.auth.state

import app.navigation.Destination

suspend fun registerUserCoroutine(viewModel: AuthSharedViewModel, registerInput: String) {
    // A false result from updateUsername leaves navigation untouched.
    if(viewModel.updateUsername(registerInput)) {
        viewModel.navigation.value = Event(Destination.Intent.SplashScreen)
    }
}

/**
 * registerUserCoroutine as the block that Java callers launch; the completion is unused.
 */
class RegisterUserCoroutine(
    private val viewModel: AuthSharedViewModel,
    private val registerInput: String,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        registerUserCoroutine(viewModel, registerInput)
}
