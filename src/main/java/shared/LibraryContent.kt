package shared

/** The content of the library (the home declares its state; nothing sets it). */
class LibraryContent
