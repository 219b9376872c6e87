package com.selvinex.filemanager.module.details

import android.app.Activity
import android.app.Dialog
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.esuper.file.explorer.R
import frames.CancellableThread
import frames.FileEntry
import java.io.File

/**
 * The details of several files of [currentDir]: how many folders and files they hold (themselves
 * included) and their total size, which [start] counts in the background.
 */
class MultiPropertyView(private val context: Activity?, private val files: List<FileEntry>?, private val currentDir: String?) {
    var dialog: Dialog? = null
    private val view: View = LayoutInflater.from(context).inflate(R.layout.property_view, null)
    private var scan: CancellableThread? = null

    init {
        (view.findViewById<TextView>(R.id.property_file_name))!!.text = currentDir
        view.findViewById<View>(R.id.tv_path)!!.visibility = View.GONE
        view.findViewById<View>(R.id.property_modified)!!.visibility = View.GONE
        view.findViewById<View>(R.id.property_more)!!.visibility = View.GONE
    }

    fun getContentView(): View = view

    fun start() {
        val thread = object : CancellableThread("Counting selection") {
            var folders = 0L
            var count = 0L
            var size = 0L

            override fun run() {
                files?.forEach { walk(File(it.absolutePath)) }
                if (!isCancelled()) {
                    context?.runOnUiThread {
                        view.findViewById<TextView>(R.id.property_count)!!.text = context.getString(R.string.property_count, folders, count)
                        view.findViewById<TextView>(R.id.property_size)!!.text = Formatter.formatFileSize(context, size) + " (" + size + ")"
                    }
                }
            }

            private fun walk(file: File) {
                if (isCancelled()) return
                if (file.isDirectory) {
                    folders++
                    file.listFiles()?.forEach { walk(it) }
                } else {
                    count++
                    size += file.length()
                }
            }
        }
        scan = thread
        thread.start()
    }

    fun stop() {
        scan?.cancel()
    }
}
