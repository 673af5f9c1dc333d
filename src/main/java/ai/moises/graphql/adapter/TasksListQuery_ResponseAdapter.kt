/*
 * Converts the TasksListQuery response between JSON and TasksListQuery.Data, which holds a list of
 * tasks where any element may be null. Each non-null element is read by the Task adapter, which
 * takes __typename, rewinds the buffered object and passes it to
 * TaskFragmentImpl_ResponseAdapter.TaskFragment for the fragment fields. Serialization writes
 * __typename and then the fragment's fields into one object per task.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.TasksListQuery
import ai.moises.graphql.fragment.TaskFragmentImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TasksListQuery_ResponseAdapter {
  object Data : Adapter<TasksListQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("tasks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TasksListQuery.Data {
      var tasks: List<TasksListQuery.Task?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: obj(true) buffers one task object,
          // nullable() allows a JSON null element, and list() repeats this for each array entry.
          // For example, [null, {...}] yields a list holding null and one Task.
          0 -> tasks = Task.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required: if tasks is missing, the !! throws NullPointerException,
      // while an empty array gives an empty list.
      return TasksListQuery.Data(
        tasks = tasks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TasksListQuery.Data
    ) {
      writer.name("tasks")
      Task.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  object Task : Adapter<TasksListQuery.Task> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TasksListQuery.Task {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without __typename fails the whole list parse with IllegalStateException.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Re-reading works only because Data wraps this adapter in obj(true), which buffers each
      // element before rewind is called.
      val taskFragment = TaskFragmentImpl_ResponseAdapter.TaskFragment.fromJson(reader, customScalarAdapters)

      return TasksListQuery.Task(
        __typename = typename,
        taskFragment = taskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TasksListQuery.Task
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object already opened by obj(true), right after
      // __typename.
      TaskFragmentImpl_ResponseAdapter.TaskFragment.toJson(writer, customScalarAdapters, value.taskFragment)
    }
  }
}
