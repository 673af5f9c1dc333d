package ai.moises.domain

/** Whether the user may create a new task now. */
sealed class TaskCreationValidation {
    object Valid : TaskCreationValidation()
    class Invalid(val exception: Exception) : TaskCreationValidation()
}
