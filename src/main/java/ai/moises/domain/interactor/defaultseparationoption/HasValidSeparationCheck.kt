/*
 * Returns true only when the valid flag is set and a default separation exists, so a set flag with
 * a null separation gives false.
 */
package ai.moises.domain.interactor.defaultseparationoption

import ai.moises.data.task.model.TaskSeparationType

internal class HasValidSeparationCheck {

    operator fun invoke(
        defaultSeparation: TaskSeparationType?,
        isDefaultSeparationValid: Boolean
    ) = isDefaultSeparationValid && defaultSeparation != null
}
