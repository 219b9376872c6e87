package com.selvinex.fileprovider.impl.appfolder.cache

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLabelCacheTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun labelsAreStoredInTheDatabaseAndReadBackByANewCache() {
        AppLabelCache.getInstance(context).putLabel("com.example.notes", "Notes")
        AppLabelCache.getInstance(context).putLabel("com.example.notes", "Notes 2")

        // A cache with an empty map reads the stored rows: the second label replaced the first.
        val fresh = AppLabelCache(context)
        assertEquals("Notes 2", fresh.getLabelBlocking("com.example.notes"))
        assertNull(fresh.getLabelBlocking("com.example.unknown"))
    }
}
