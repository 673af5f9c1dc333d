/*
 * Three connectivity states: available, unavailable or idle.
 */
package ai.moises.utils

enum class ConnectivityState {
    AVAILABLE,
    UNAVAILABLE,
    IDLE,
}
