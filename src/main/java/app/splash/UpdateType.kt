/*
 * Enumerates three update states: none, optional and forced.
 */
package app.splash

enum class UpdateType {
    NO_UPDATE,
    OPTIONAL_UPDATE,
    FORCE_UPDATE,
}
