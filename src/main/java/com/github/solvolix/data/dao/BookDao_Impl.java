/*
 * Stores and reads the shelf's books in the books table, the way Room's generated DAOs do: each
 * call runs on a connection handed out by DBUtil.performBlocking, writes through an insert or
 * delete adapter, reads through one prepared statement.
 */
package com.github.solvolix.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.github.solvolix.data.entities.Book;

public final class BookDao_Impl implements BookDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<Book> __insertAdapterOfBook;
    private final EntityDeleteOrUpdateAdapter<Book> __deleteAdapterOfBook;

    public BookDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBook = new EntityInsertAdapter<Book>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `books` (`bookUrl`,`name`,`author`,`type`,`durChapterIndex`,`syncTime`,`pageAnim`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final Book entity) {
                statement.bindText(1, entity.getBookUrl());
                statement.bindText(2, entity.getName());
                statement.bindText(3, entity.getAuthor());
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getDurChapterIndex());
                statement.bindLong(6, entity.getSyncTime());
                if (entity.getPageAnim() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getPageAnim());
                }
            }
        };
        this.__deleteAdapterOfBook = new EntityDeleteOrUpdateAdapter<Book>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `books` WHERE `bookUrl` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final Book entity) {
                statement.bindText(1, entity.getBookUrl());
            }
        };
    }

    @Override
    public Book getBook(final String bookUrl) {
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM books WHERE bookUrl = ?");
            try {
                _stmt.bindText(1, bookUrl);
                if (!_stmt.step()) {
                    return null;
                }
                final int _columnIndexOfPageAnim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageAnim");
                return new Book(
                        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookUrl")),
                        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")),
                        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author")),
                        (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")),
                        (int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durChapterIndex")),
                        _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncTime")),
                        _stmt.isNull(_columnIndexOfPageAnim) ? null : (int) _stmt.getLong(_columnIndexOfPageAnim));
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void insert(final Book... books) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfBook.insert(_connection, books);
            return null;
        });
    }

    @Override
    public void delete(final Book... books) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __deleteAdapterOfBook.handleMultiple(_connection, books);
            return null;
        });
    }
}
