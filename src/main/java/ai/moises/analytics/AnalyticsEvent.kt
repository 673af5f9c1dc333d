package ai.moises.analytics

import android.os.Bundle

/** An analytics event: a name and its parameters. */
abstract class AnalyticsEvent(private val name: String) {
    private val parameters = Bundle()

    open fun getEventName(): String = name

    fun getParameters(): Bundle = parameters
}

/** An event with only its name and parameters. */
class SimpleAnalyticsEvent(name: String) : AnalyticsEvent(name)
