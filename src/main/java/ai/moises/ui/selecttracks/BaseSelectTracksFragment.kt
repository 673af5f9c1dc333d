package ai.moises.ui.selecttracks

import androidx.fragment.app.Fragment

/** The base of the select-tracks screen. */
abstract class BaseSelectTracksFragment : Fragment()
