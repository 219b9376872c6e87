/*
 * Separates a string into a plain URL and a JSON attribute map. Text after the first attrPattern
 * match is parsed into attribute, and text before it becomes url. toString reverses this as url, a
 * comma, then the attribute JSON.
 */
package com.github.solvolix.model.analyzeRule

import frames.JsonHelper
import frames.StringUtils
import frames.TypeTokenBase
import frames.UrlPatterns
import java.util.HashMap
import java.util.regex.Matcher

class CustomUrl(mUrl: String) {

    private val attribute = HashMap<String, Any?>()

    val url: String

    val attr: Map<String, Any?>
        get() = attribute

    /**
     * A null value removes the key instead of storing null; returning this lets calls chain.
     */
    fun putAttribute(key: String, value: Any?): CustomUrl {
        if (value == null) {
            attribute.remove(key)
        } else {
            attribute[key] = value
        }
        return this
    }

    init {
        var url: String = mUrl
        UrlPatterns.attrRegex.apply {
            val matcher: Matcher = UrlPatterns.attrPattern.matcher(mUrl)
            if (matcher.find()) {
                val jsonStr: String = mUrl.substring(matcher.end())
                val parser = JsonHelper.parser()
                runCatching {
                    val type = object : TypeTokenBase<Map<String, Any>>() {}.type
                    parser.fromJson<Any>(jsonStr, type) as Map<String, Any>
                }.getOrNull()?.let { attribute.putAll(it) }
                // The URL is cut at the match even when the JSON fails to parse, leaving no
                // attributes.
                url = mUrl.substring(0, matcher.start())
            }
        }
        this.url = url
    }

    override fun toString(): String {
        return if (attribute.isEmpty()) {
            url
        } else {
            StringUtils.concat(url, ",", JsonHelper.parser().toJson(attribute))
        }
    }
}
