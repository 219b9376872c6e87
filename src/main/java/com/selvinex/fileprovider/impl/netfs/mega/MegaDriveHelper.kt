/*
 * Wraps a MegaApiAndroid instance for path lookups, login, folder creation and node-tree fetching.
 * The SDK's callback calls become suspend functions through suspendCoroutine, which hands the
 * continuation to a listener object that resumes it. Construction tries to create a native plugin
 * bridge by reflection and ignores failures of that, then makes sure the local mega cache
 * directory exists. sessionCache supplies stored sessions so that login can use fastLogin instead
 * of email and password.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import android.text.TextUtils
import frames.ConcatHelper
import frames.BackupManager
import frames.FastLoginListener
import frames.FetchNodesListener
import frames.FolderCreateListener
import frames.LoginListener
import frames.FileInfo
import frames.SettingsRestoreListener
import frames.StoragePaths
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import nz.mega.sdk.MegaApiAndroid

typealias DriveHelper = MegaDriveHelper

class MegaDriveHelper : SettingsRestoreListener {

    lateinit var sessionCache: BackupManager
    lateinit var megaApi: MegaApiAndroid
    @JvmField var loggedInEmail = ""
    @JvmField val megaCacheDir = ConcatHelper.concat(StoragePaths.baseDir, "/mega")

    init {
        try {
            // If the bridge class, constructor or native library is absent (a failed load leaves the
            // class uninitialized, so a later try fails to link it), the error is caught
            // and construction continues.
            val bridgeClass = Class.forName("com.selvinex.filemanager.meganativelib.MegaNativePluginBridge")
            val constructor = bridgeClass.getDeclaredConstructor()
            constructor.newInstance()

            // Check if library is loaded
            val isLoadedField = bridgeClass.getDeclaredField("isLibraryLoaded")
            isLoadedField.isAccessible = true
            isLoadedField.getBoolean(null)
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InstantiationException) {
        } catch (e: InvocationTargetException) {
        } catch (e: LinkageError) {
        }

        val f = File(megaCacheDir)
        if (!f.exists()) {
            f.mkdirs()
        }

    }
    fun getFileInfo(remotePath:String,needReload:Boolean): FileInfo? {
        if (needReload){
            // Blocks the caller while the whole node tree is fetched again before the lookup.
            runBlocking {fetchNodes2()  }
        }
        val node = megaApi.getNodeByPath(remotePath)


        // Returns null when the path does not resolve to a node.
        node?: return  null


        var result=FileInfo()
        result.name=(node.name)
        result.path=(remotePath)
        result.isDirectory=(node.isFolder)
        result.size=(node.size)
        result.lastModified = (node.modificationTime)
        node.creationTime
        return result
    }

    override fun onSelected(path: String) {
        sessionCache.onSelected(path);
    }

    suspend fun login2(email: String?, password: String?): Any { return suspendCoroutine { it: Continuation<Any> ->
        var login:Boolean
        if (megaApi.isLoggedIn == 0) {//还没有登录
            val session= sessionCache.secondary as HashMap<String, String>
            if (session.isEmpty()){ sessionCache.loadSession();}
            // A stored session for this email selects fastLogin; with no stored session, a full
            // login with the password is made.
            val getSession = session[email]
            if (getSession == null) {
                megaApi.login(email, password, LoginListener(this, email, it,0))
            }else {
                megaApi.fastLogin(getSession, FastLoginListener(7, this, email, it))
            }
        }else{
            // TextUtils.equals treats two nulls as equal, but null and the initial empty string
            // are not equal, so the result is false for them.
            if (TextUtils.equals(email,loggedInEmail)) {
                login = true
            }else{//不同的邮箱
                login = false
            }
            it.resumeWith(Result.success(login))
        }
    }
    }

    suspend fun createFolder2(newFolderName: String?, message: String?):Any{
        // The parent is resolved from the message argument as a path; an unknown path yields null,
        // and that null is passed to createFolder.
        var parent= megaApi.getNodeByPath(message)
        return suspendCoroutine { megaApi.createFolder(newFolderName, parent, FolderCreateListener(it,1)) }

    }




    /**
     * 拉取账户的节点树
     */
    suspend  fun fetchNodes2():Any{
        // Suspends until FetchNodesListener resumes the continuation with the SDK's result.
        return suspendCoroutine {  megaApi.fetchNodes(FetchNodesListener(19, this, it)) }


    }
}
