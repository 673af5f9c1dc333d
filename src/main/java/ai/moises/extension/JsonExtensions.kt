package ai.moises.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** [json] as a [T]. */
inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)
