package app.auth.state

import app.navigation.Destination

suspend fun registerUserCoroutine(viewModel: AuthSharedViewModel, registerInput: String) {
    // Navigates only when updateUsername returns true; a false result emits nothing.
    if(viewModel.updateUsername(registerInput)) {
        viewModel.otpVerified.value = Event(Destination.Intent2.SplashScreen2)
    }
}
