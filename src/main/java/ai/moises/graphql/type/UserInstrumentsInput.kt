package ai.moises.graphql.type

import eb.f0_2

/**
 * Both properties default to f0_2.a_2.a, so either may be left out.
 */
public data class UserInstrumentsInput(
  public val skillLevel: f0_2<Int> = f0_2.a_2.a,
  public val instrumentId: f0_2<String> = f0_2.a_2.a,
) {
}
