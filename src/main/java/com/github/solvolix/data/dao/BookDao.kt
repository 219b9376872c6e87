/*
 * Room DAO of the bookshelf; BookDao_Impl implements it over the books table.
 */
package com.github.solvolix.data.dao

import com.github.solvolix.data.entities.Book

interface BookDao {
    fun getBook(bookUrl: String): Book?
    fun insert(vararg books: Book)
    fun delete(vararg books: Book)
}
