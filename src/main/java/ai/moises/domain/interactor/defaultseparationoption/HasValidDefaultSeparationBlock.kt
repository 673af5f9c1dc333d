/*
 * Collects the user flow into a collector that shares one mutable holder, which starts out null,
 * so state can carry from one emitted user to the next.
 */
package ai.moises.domain.interactor.defaultseparationoption

import kotlin.jvm.internal.Ref

/**
 *  Observe if the user has a valid default separation option
 */
internal class HasValidDefaultSeparationBlock(
    private val interactor: DefaultSeparationOptionInteractorImpl,
) {

    suspend fun run() {
        val validSeparationMapFunction = Ref.ObjectRef<Any?>()
        interactor.userRepository.getUserFlow().collect(
            ValidSeparationMapCollector(
                validSeparationMapFunction,
                interactor
            )
        )
    }
}
