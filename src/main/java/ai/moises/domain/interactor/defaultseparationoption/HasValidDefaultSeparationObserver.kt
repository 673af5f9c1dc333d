package ai.moises.domain.interactor.defaultseparationoption

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.combine

/**
 *  Observe if the user has a valid default separation option
 *  Valid means that it is not null
 *  and the valid flag is set
 */
internal class HasValidDefaultSeparationObserver(
    private val interactor: DefaultSeparationOptionInteractorImpl,
) {

    suspend operator fun invoke() {
        // Cancellation is caught so that stopping the observation returns normally.
        try {
            val flow = interactor.getDefaultSeparationOptionAsFlow()
            // A null option flow means nothing is observed. combine emits once both flows have a
            // value, then on every change of either.
            flow?.combine(interactor.validFlow) { defaultSeparation, isDefaultSeparationValid ->
                HasValidSeparationCheck()(
                    defaultSeparation,
                    isDefaultSeparationValid
                )
            }?.collect(
                HasValidSeparationCollector(
                    interactor
                )
            )
        } catch (cancel: CancellationException) {
            // Cancellation just ends the observation
        }
    }
}
