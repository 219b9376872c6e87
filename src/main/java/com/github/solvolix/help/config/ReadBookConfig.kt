package com.github.solvolix.help.config

import android.content.Context
import com.selvinex.filemanager.App

/** The book reader's settings (text size and weight, page turn animation, PDF page turn), kept in the reader's preferences. */
object ReadBookConfig {
    private val prefs get() = App.context.getSharedPreferences("read_book_config", Context.MODE_PRIVATE)

    var textSize: Int
        get() = prefs.getInt("textSize", 20)
        set(value) = prefs.edit().putInt("textSize", value).apply()

    var textBold: Int
        get() = prefs.getInt("textBold", 0)
        set(value) = prefs.edit().putInt("textBold", value).apply()

    var pageAnim: Int
        get() = prefs.getInt("pageAnim", 0)
        set(value) = prefs.edit().putInt("pageAnim", value).apply()

    var pdfTurnPageStyle: Int
        get() = prefs.getInt("pdfTurnPageStyle", 0)
        set(value) = prefs.edit().putInt("pdfTurnPageStyle", value).apply()
}
