/*
 * One replace rule, a row of the replace_rules table: a pattern (a regex when isRegex is set) and
 * its replacement, the book scope it applies to, and whether it applies to titles and content.
 */
package com.github.solvolix.data.entities

data class ReplaceRule(
    val id: Long,
    val name: String?,
    val group: String?,
    val pattern: String?,
    val replacement: String?,
    val scope: String?,
    val scopeTitle: Boolean,
    val scopeContent: Boolean,
    val excludeScope: String?,
    val isEnabled: Boolean,
    val isRegex: Boolean,
    val timeoutMillisecond: Long,
    val order: Int,
)
