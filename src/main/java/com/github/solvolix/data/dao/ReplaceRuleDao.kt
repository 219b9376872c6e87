/*
 * Room DAO of the replace rules; ReplaceRuleDao_Impl implements it over the replace_rules table.
 * allGroups and flowGroups split the stored group texts, which may name several groups
 * separated by commas.
 */
package com.github.solvolix.data.dao

import com.github.solvolix.data.entities.ReplaceRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface ReplaceRuleDao {
    fun insert(vararg rules: ReplaceRule): List<Long>
    fun update(vararg rules: ReplaceRule)
    fun delete(vararg rules: ReplaceRule)
    fun enableAll(enable: Boolean)
    fun findById(id: Long): ReplaceRule?
    fun findByIds(vararg ids: Long): List<ReplaceRule>
    fun findEnabledByContentScope(source: String, target: String): List<ReplaceRule>
    fun findEnabledByTitleScope(source: String, target: String): List<ReplaceRule>
    fun flowAll(): Flow<List<ReplaceRule>>
    fun flowGroupSearch(key: String): Flow<List<ReplaceRule>>
    fun flowGroupsUnProcessed(): Flow<List<String>>
    fun flowNoGroup(): Flow<List<ReplaceRule>>
    fun flowSearch(key: String): Flow<List<ReplaceRule>>
    fun getAll(): List<ReplaceRule>
    fun getAllEnabled(): List<ReplaceRule>
    fun getAllGroupsUnProcessed(): List<String>
    fun getByGroup(group: String): List<ReplaceRule>
    fun getMaxOrder(): Int
    fun getMinOrder(): Int
    fun getNoGroup(): List<ReplaceRule>
    fun getSummary(): Int

    fun allGroups(): List<String> = splitGroups(getAllGroupsUnProcessed())

    fun flowGroups(): Flow<List<String>> = flowGroupsUnProcessed().map { splitGroups(it) }

    private fun splitGroups(groups: List<String>): List<String> =
        groups.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}
