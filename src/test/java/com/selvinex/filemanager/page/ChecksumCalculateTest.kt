package com.selvinex.filemanager.page

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.esuper.file.explorer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChecksumCalculateTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun pageFor(text: String): FileChecksumViewPage {
        val file = folder.newFile("abc.txt")
        file.writeText(text)
        return FileChecksumViewPage(context, file.path)
    }

    @Test
    fun checksumsMatchMd5sumSha1sumSha256sum() {
        val page = pageFor("abc")
        runBlocking { page.calculate() }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", page.md5View.text.toString())
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", page.sha1View.text.toString())
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            page.sha256View.text.toString(),
        )
    }

    @Test
    fun aKnownHashIsKeptAndOnlyTheOthersAreComputed() {
        val page = pageFor("abc")
        page.md5 = "known"
        runBlocking { page.calculate() }
        assertEquals("known", page.md5View.text.toString())
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", page.sha1)
    }

    @Test
    fun aFileThatCannotBeReadShowsTheErrorTextInAllThreeViews() {
        val page = FileChecksumViewPage(context, folder.root.path + "/missing")
        page.md5 = "known"
        runBlocking { page.calculate() }
        val error = context.getString(R.string.fj)
        assertEquals(error, page.md5View.text.toString())
        assertEquals(error, page.sha1View.text.toString())
        assertEquals(error, page.sha256View.text.toString())
    }
}
