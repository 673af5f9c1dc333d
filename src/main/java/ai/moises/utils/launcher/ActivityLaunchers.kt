/*
 * Lets callers pass a callback with each launch. Each delegate keeps only the latest callback,
 * runs it once with the result and then clears it. The delegates register in their constructors,
 * so they must be built before the activity is STARTED. ActivityLaunchers groups both, unregisters
 * them, and clears the shared current slot on destroy.
 */
package ai.moises.utils.launcher

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

/** Starts activities for a result and asks for permissions, for code that has no activity at hand. */
class ResultLauncherDelegate(activity: ComponentActivity) {
    /**
     * One pending callback: a second launch before the first result replaces it, so the first
     * caller is never called.
     */
    private var onResult: ((ActivityResult) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onResult?.invoke(result)
        // Cleared so an old callback is not run for a later result.
        onResult = null
    }

    fun launch(intent: Intent, onResult: (ActivityResult) -> Unit) {
        this.onResult = onResult
        launcher.launch(intent)
    }

    fun unregister() = launcher.unregister()
}

class PermissionLauncherDelegate(activity: ComponentActivity) {
    private var onResult: ((Boolean) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult?.invoke(granted)
        onResult = null
    }

    fun request(permission: String, onResult: (Boolean) -> Unit) {
        this.onResult = onResult
        launcher.launch(permission)
    }

    fun unregister() = launcher.unregister()
}

class ActivityLaunchers(val results: ResultLauncherDelegate, val permissions: PermissionLauncherDelegate) {
    fun destroy() {
        results.unregister()
        permissions.unregister()
        // Clears current only while it still points here, so a newer instance set there is kept.
        if (current === this) current = null
    }

    companion object {
        var current: ActivityLaunchers? = null
    }
}
