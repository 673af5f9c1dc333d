package provider

/** Gives values to a view model (the change-separation one holds the default provider). */
interface ValueProvider

object DefaultValueProvider : ValueProvider
