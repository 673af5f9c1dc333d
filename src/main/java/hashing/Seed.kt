package hashing

/** A seed that is the same for the same text on every run and device. */
fun String.toSeed(): Int = fold(17) { seed, char -> 31 * seed + char.code }
