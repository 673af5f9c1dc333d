package ai.moises.service

import android.os.Binder
import androidx.lifecycle.LifecycleService

/** The base of the player's service: a lifecycle-aware service. */
abstract class BasePlayerService : LifecycleService()

/** What clients bound to the player's service get. */
class PlayerBinder : Binder()
