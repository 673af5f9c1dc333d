/*
 * Holds the name field of an Apollo GraphQL fragment's data.
 */
package ai.moises.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FileFragment(
  val name: String,
) : Fragment.Data
