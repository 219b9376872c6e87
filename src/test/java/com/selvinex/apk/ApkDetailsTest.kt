package com.selvinex.apk

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.esuper.file.explorer.R
import com.selvinex.apk.libchecker.BaseDetailFragment
import com.selvinex.apk.libchecker.NativeLibFragment
import com.selvinex.filemanager.MainActivity
import frames.ComponentAdapter
import frames.ComponentUiItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ApkDetailsTest {
    @get:Rule val folder = TemporaryFolder()

    /** An APK linked by aapt from a manifest with a permission and an activity, plus lib/x86_64/libdemo.so. */
    private fun buildApk(): File {
        val manifest = folder.newFile("AndroidManifest.xml")
        manifest.writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
            package="org.example.demo" android:versionCode="7" android:versionName="1.7">
            <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>
            <uses-permission android:name="android.permission.CAMERA"/>
            <application android:label="Demo">
                <activity android:name=".Start" android:exported="true"/>
            </application></manifest>""")
        val linked = File(folder.root, "linked.apk")
        val aapt = ProcessBuilder("aapt", "package", "-f", "-M", manifest.path,
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", linked.path)
            .redirectErrorStream(true).start()
        assertEquals(aapt.inputStream.bufferedReader().readText(), 0, aapt.waitFor())
        val apk = File(folder.root, "demo.apk")
        ZipOutputStream(apk.outputStream()).use { out ->
            ZipFile(linked).use { zip ->
                for (entry in zip.entries()) {
                    out.putNextEntry(ZipEntry(entry.name))
                    zip.getInputStream(entry).use { it.copyTo(out) }
                }
            }
            out.putNextEntry(ZipEntry("lib/x86_64/libdemo.so"))
            out.write(ByteArray(100))
        }
        return apk
    }

    private fun archiveInfo(activity: MainActivity, apk: File): PackageInfo {
        val info = activity.packageManager.getPackageArchiveInfo(apk.path,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_PERMISSIONS)!!
        info.applicationInfo!!.sourceDir = apk.path
        return info
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : BaseDetailFragment> show(activity: MainActivity, fragment: T, tabType: Int): T {
        fragment.arguments = Bundle().apply { putInt("EXTRA_TYPE", tabType) }
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        return fragment
    }

    @Test
    fun openApkShowsItsDetails() {
        val apk = buildApk()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val info = archiveInfo(activity, apk)
        val viewModel = ViewModelProvider(activity).get(ComponentViewModel::class.java)
        val activities = show(activity, BaseDetailFragment(), 2)
        val nativeLibs = show(activity, NativeLibFragment(), 6)
        viewModel.initPackageInfo(info, true)
        waitFor { nativeLibs.adapter.itemCount > 0 && activities.adapter.itemCount > 0 && viewModel.permissionFlow.value != null }

        assertEquals("org.example.demo", viewModel.packageInfoFlow.value!!.packageName)
        assertEquals("1.7", info.versionName)
        assertEquals(listOf("org.example.demo.Start"), activities.adapter.items.map { (it as ComponentUiItem).name })
        assertEquals(View.GONE, activities.emptyView.visibility)
        assertEquals(listOf("android.permission.CAMERA"), viewModel.permissionFlow.value!!.map { (it as ComponentUiItem).name })
        assertEquals(3, viewModel.abiInfoFlow.value!!.abiCode)
        assertEquals("x86_64", nativeLibs.tabLayout.getTabAt(0)!!.text)
        assertEquals("libdemo.so", (nativeLibs.adapter.items[0] as ComponentUiItem).name)
        assertEquals(100L, (nativeLibs.adapter.items[0] as ComponentUiItem).size)

        val property = ApkPropertyViewModel()
        property.loadSignMd5(apk.path)
        property.loadLabelOnMyDevice(activity, info)
        shadowOf(Looper.getMainLooper()).idle()
        val md5 = MessageDigest.getInstance("MD5").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        assertEquals(md5, property.signMd5.value)
        assertEquals("Demo", property.myDeviceLabel.value)
    }
}
