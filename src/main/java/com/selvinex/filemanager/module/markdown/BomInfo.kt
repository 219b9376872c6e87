/*
 * Holds a charset together with the length of its byte-order mark.
 */
package com.selvinex.filemanager.module.markdown

import java.nio.charset.Charset

internal class BomInfo(val charset: Charset, val bomLength: Int)
