/*
 * Lists the fields an Operation fragment selects: a non-null ID and name, plus 'status', 'result',
 * 'createdAt' and 'params', typed by generated type objects. All six are leaves with no nested
 * selections, and TaskFragmentSelections nests this list for each operation.
 */
package ai.moises.graphql.fragment.selections

import ai.moises.graphql.type.Date
import ai.moises.graphql.type.JSONObject
import ai.moises.graphql.type.OperationStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

public object OperationFragmentSelections {
  /**
   * Only 'id' and 'name' are wrapped in notNull(), so the schema allows the other four fields to
   * come back null.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = CompiledIDType.notNull()
    ).build(),
      CompiledField.Builder(
      name = "name",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledField.Builder(
      name = "status",
      type = OperationStatus.type
    ).build(),
      CompiledField.Builder(
      name = "result",
      type = JSONObject.type
    ).build(),
      CompiledField.Builder(
      name = "createdAt",
      type = Date.type
    ).build(),
      CompiledField.Builder(
      name = "params",
      type = JSONObject.type
    ).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
