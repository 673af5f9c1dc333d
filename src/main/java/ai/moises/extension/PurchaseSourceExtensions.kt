package ai.moises.extension

import ai.moises.data.model.PurchaseSource
import ai.moises.data.model.PurchaseSourcePage
import ai.moises.data.task.model.TaskSeparationType

/** The purchase source of a blocked separation on this page, e.g. "upload_four_tracks". */
fun PurchaseSourcePage.toPurchaseSource(type: TaskSeparationType): PurchaseSource =
    PurchaseSource("${value}_${type.name.lowercase()}")
