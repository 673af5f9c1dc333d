package ai.moises.analytics

import ai.moises.data.model.PurchaseSource
import android.util.Log

/** When the player was last opened (elapsed realtime), for the player opening time. */
var sinceOpeningPlayerTime: Long = 0L

/** Sends the app's analytics events; here they go to the log. */
object AnalyticsManager {
    fun track(event: AnalyticsEvent) {
        Log.i("Analytics", "${event.getEventName()} ${event.getParameters()}")
    }

    /** Premium was chosen from [source]. */
    fun track(source: PurchaseSource?) {
        Log.i("Analytics", "upgrade_clicked source=${source?.value}")
    }

    fun setUserProperty(name: String, value: String) {
        Log.i("Analytics", "user property $name=$value")
    }
}

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
object AnalyticsModule {
    @dagger.Provides
    fun analyticsManager(): AnalyticsManager = AnalyticsManager
}
