package com.selvinex.apk.libchecker

/** Argument keys of the detail tabs: the tab type, and whether the installed copy is shown. */
const val EXTRA_TYPE = "EXTRA_TYPE"
const val FILE_MOD = "FILE_MOD"
