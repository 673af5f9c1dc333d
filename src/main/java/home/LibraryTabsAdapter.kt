package home

import androidx.fragment.app.Fragment

/** The library's tabs, as the home shows them. */
class LibraryTabsAdapter {
    /** A tab: its view id, its title, which tab it is, and the factory of its screen. */
    data class LibraryTab(val idRes: Int, val titleRes: Int, val tab: Tab, val factory: () -> Fragment)
}
