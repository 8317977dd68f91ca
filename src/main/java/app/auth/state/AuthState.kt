/*
 * Lists the four stages an authentication request can be in.
 */
package app.auth.state

enum class AuthState {IDLE, LOADING, SUCCESS, ERROR }
