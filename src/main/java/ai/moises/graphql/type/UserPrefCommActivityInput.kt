package ai.moises.graphql.type

import eb.f0_2

/**
 * Both properties default to f0_2.a_2.a, so either may be left out.
 */
public data class UserPrefCommActivityInput(
  public val push: f0_2<Boolean> = f0_2.a_2.a,
  public val email: f0_2<Boolean> = f0_2.a_2.a,
) {
}
