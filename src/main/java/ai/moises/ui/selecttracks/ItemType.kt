/*
 * Two kinds a list entry can take: a header or an option.
 */
package ai.moises.ui.selecttracks

enum class ItemType {
    Header,
    Option,
}
