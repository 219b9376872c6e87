package com.github.dalnevex

import org.json.JSONObject

// Adapts JSONObject.put to a (key, value) callback used when building the values object.
internal class JsonPutFunction(
  private val json: JSONObject,
) : (String, Any?) -> Unit {
  override fun invoke(key: String, value: Any?) {
    // Null removes the key; a repeated key replaces the earlier value.
    json.put(key, value)
  }
}
