package ai.moises.data

/** Whether the signed-in user's account data has been loaded from the backend. */
enum class AccountState {
    NotSynced,
    Syncing,
    Synced,
    Failed
}
