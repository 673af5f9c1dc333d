package ai.moises.ui.changeseparationoption

import ai.moises.ui.defaultseparationoption.BaseBottomSheetDialog

/** The base of the change-separation sheet: the app's bottom sheet. */
abstract class BaseChangeSeparationOptionFragment : BaseBottomSheetDialog()
