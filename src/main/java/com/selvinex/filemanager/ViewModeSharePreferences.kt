/*
 * Keeps view-mode strings in two private SharedPreferences files, one holding values per key for
 * paths and one holding global values, behind one lazily created instance. Getters return null for
 * a null or empty key and an empty string for a key never stored. Setters ignore a null or empty
 * key or value. Storing a global value wipes every per-path value.
 */
package com.selvinex.filemanager

import android.content.Context
import android.content.SharedPreferences

class ViewModeSharePreferences{
    /**
     * Both files are opened when the instance is built, so App.getInstance() must already be
     * available on the first getInstance() call.
     */
    private val viewModePathPrefs: SharedPreferences = App.getInstance().getSharedPreferences(KEY_VIEW_MODE_PATH, Context.MODE_PRIVATE)

    private val viewModeGlobalPrefs: SharedPreferences = App.getInstance().getSharedPreferences(KEY_VIEW_MODE_GLOBAL, Context.MODE_PRIVATE)

    fun getGlobalValue(key: String?): String? {
        if (key.isNullOrEmpty()){
            return null
        }
        return getInstance().viewModeGlobalPrefs.getString(key, "")
    }

    fun getPathValue(key: String?): String? {
        if (key.isNullOrEmpty()){
            return null
        }
        return getInstance().viewModePathPrefs.getString(key, "")
    }

    fun setGlobalValue(key: String?, value: String?) {
        if (key.isNullOrEmpty()){
            return
        }
        if (value.isNullOrEmpty()){
            return
        }
        // Clearing the per-path file first means, for example, that after setPathValue("/a",
        // "grid") and then setGlobalValue(k, "list"), getPathValue("/a") returns an empty string.
        getInstance().viewModePathPrefs.edit().clear().apply()
        getInstance().viewModeGlobalPrefs.edit().putString(key, value).apply()
    }

    fun setPathValue(key: String?, value: String?) {
        if (key.isNullOrEmpty()){
            return
        }
        if (value.isNullOrEmpty()){
            return
        }
        getInstance().viewModePathPrefs.edit().putString(key, value).apply()
    }

    private constructor()

    companion object{
        private const val KEY_VIEW_MODE_PATH = "key_view_mode_path"
        private const val KEY_VIEW_MODE_GLOBAL = "key_view_mode_global"
        // Created on the first getInstance() call; SYNCHRONIZED ensures concurrent first callers
        // get the same object.
        private val instanceLazy: Lazy<ViewModeSharePreferences> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewModeSharePreferences()
        }
        @JvmStatic
        fun getInstance(): ViewModeSharePreferences {
            return instanceLazy.value
        }
    }

}
