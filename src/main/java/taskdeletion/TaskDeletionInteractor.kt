package taskdeletion

import ai.moises.graphql.fragment.TaskFragment
import javax.inject.Inject
import tab.TabController
import track.TrackRepository

/** The Songs tab's controller, over the account's songs. */
class TaskDeletionInteractor @Inject constructor(trackRepository: TrackRepository) :
    TabController<List<TaskFragment>>(trackRepository.tracks)
