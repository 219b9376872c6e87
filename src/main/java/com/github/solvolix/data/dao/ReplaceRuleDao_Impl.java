/*
 * Stores and reads replace-rule records in the replace_rules table of a RoomDatabase. Each public
 * method wraps its work in a callable or lambda and hands it, together with __db, either to a.c or
 * to AnalyticsLogger2.createFlow. Queries pass the flag pair true,false to a.c, and writes pass
 * false,true. The callables come back through the public static run entry points at the bottom,
 * which forward to private methods that prepare one SQLiteStatement, bind arguments, step through
 * rows, map each row to a ReplaceRule and close the statement in a finally block. Inserts, updates
 * and deletes go through three adapters built once in the constructor, and those adapters plus
 * __db are the only state.
 */
package com.github.solvolix.data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.github.solvolix.data.entities.ReplaceRule;

import frames.IdQueryCallable;
import frames.OfferSortKey;
import frames.ReplaceRuleQueryFunction;
import frames.StringArgCallable;
import frames.StringLongArrayCallable;
import frames.StringPairCallable;
import frames.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ReplaceRuleDao over the replace_rules table. All four fields are final and set only
 * in the constructor, so an instance holds no per-call state, and the static query helpers need
 * nothing from it. Only insert, update and delete need the instance, because they use its
 * adapters.
 */
public final class ReplaceRuleDao_Impl implements ReplaceRuleDao {
    /**
     * The database handed to a.c for every read and write and to createFlow for every flow. It is
     * never reassigned after construction.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement and its binder for the insert path. Built once and
     * reused for every insert call, so its SQL and its bind numbering must be changed together.
     */
    private final EntityInsertAdapter __insertAdapterOfReplaceRule;

    /**
     * Holds the DELETE-by-id statement. Its binder reads only the entity's id, so the other fields
     * of a rule passed to delete have no effect on which row goes.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfReplaceRule;

    /**
     * Holds the UPDATE OR ABORT statement. Its binder fills all thirteen columns and then repeats
     * the id for the WHERE clause, fourteen placeholders in all.
     */
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfReplaceRule;

    /**
     * Builds the three adapters eagerly, so that the first insert, update or delete does no setup.
     * In each anonymous adapter, createQuery supplies the SQL and the typed bind fills it. The
     * 1-based placeholder indexes in bind follow the column order written in that SQL, so
     * reordering columns in one without the other would put values into the wrong columns.
     */
    public ReplaceRuleDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfReplaceRule = new EntityInsertAdapter() {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into SQL NULL. A new rule with id 0 is
                // therefore not written with id 0 literally but left for the database to key. With
                // OR REPLACE, a rule whose id already exists replaces the old row instead of
                // failing. For example, inserting id 5 twice leaves one row holding the second
                // rule's values.
                return "INSERT OR REPLACE INTO `replace_rules` (`id`,`name`,`group`,`pattern`,`replacement`,`scope`,`scopeTitle`,`scopeContent`,`excludeScope`,`isEnabled`,`isRegex`,`timeoutMillisecond`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Typed binder for one rule. It fills placeholders 1 to 13 in the column order of the
            // INSERT. Nullable text fields are tested first and bound with bindNull when absent,
            // so a rule with no group stores SQL NULL rather than text. Later queries distinguish
            // that case from an empty string.
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final ReplaceRule entity) {
                // The id is bound as a plain long. An id of 0 reaches nullif in the SQL and
                // becomes NULL there, not here.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getGroup() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getGroup());
                }
                if (entity.getPattern() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPattern());
                }
                if (entity.getReplacement() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getReplacement());
                }
                if (entity.getScope() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getScope());
                }
                // Booleans have no SQL column type here, so each flag is stored as 1 for true and
                // 0 for false. Every reader maps any nonzero value back to true, so a stored 2
                // would also read as true.
                final int _tmp;
                _tmp = entity.getScopeTitle() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.getScopeContent() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                // excludeScope is nullable text like name and scope. A null value binds SQL NULL,
                // which the scope queries treat as excluding nothing.
                if (entity.getExcludeScope() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExcludeScope());
                }
                final int _tmp_2;
                _tmp_2 = entity.isEnabled() ? 1 : 0;
                statement.bindLong(10, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isRegex() ? 1 : 0;
                statement.bindLong(11, _tmp_3);
                // The timeout is bound as a full long, and readers take it back as a long, so
                // large values keep their width. By contrast, sortOrder is narrowed to int on the
                // way back.
                statement.bindLong(12, entity.getTimeoutMillisecond());
                // The entity's order value goes into the sortOrder column at index 13. Every query
                // that sorts rules orders by that column.
                statement.bindLong(13, entity.getOrder());
            }

            // Untyped entry point that the adapter base calls. The cast means that passing
            // anything other than a ReplaceRule throws ClassCastException before any binding
            // starts.
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final Object entity) {
                bind(statement, (ReplaceRule) entity);
            }
        };
        this.__deleteAdapterOfReplaceRule = new EntityDeleteOrUpdateAdapter() {
            @Override
            @NonNull
            public String createQuery() {
                // Rows are matched only on id. A rule whose id is absent from the table deletes
                // nothing and raises no error from this SQL.
                return "DELETE FROM `replace_rules` WHERE `id` = ?";
            }

            // Binds just the single id placeholder. Name, pattern and the other fields of the
            // entity are never read here.
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final ReplaceRule entity) {
                statement.bindLong(1, entity.getId());
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final Object entity) {
                bind(statement, (ReplaceRule) entity);
            }
        };
        this.__updateAdapterOfReplaceRule = new EntityDeleteOrUpdateAdapter() {
            @Override
            @NonNull
            public String createQuery() {
                // Sets all thirteen columns of the row whose id matches the fourteenth
                // placeholder. OR ABORT makes a constraint violation stop this statement instead
                // of replacing another row, so it behaves differently from the insert's OR
                // REPLACE.
                return "UPDATE OR ABORT `replace_rules` SET `id` = ?,`name` = ?,`group` = ?,`pattern` = ?,`replacement` = ?,`scope` = ?,`scopeTitle` = ?,`scopeContent` = ?,`excludeScope` = ?,`isEnabled` = ?,`isRegex` = ?,`timeoutMillisecond` = ?,`sortOrder` = ? WHERE `id` = ?";
            }

            // Fills placeholders 1 to 13 exactly as the insert binder does, then binds 14 for the
            // WHERE clause. Keeping the two binders in step with their own SQL is what keeps each
            // value in its column.
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final ReplaceRule entity) {
                // Placeholder 1 rewrites the id column with the same value that placeholder 14
                // matches, so an update never moves a rule to a different id.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getGroup() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getGroup());
                }
                if (entity.getPattern() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPattern());
                }
                if (entity.getReplacement() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getReplacement());
                }
                if (entity.getScope() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getScope());
                }
                final int _tmp;
                _tmp = entity.getScopeTitle() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.getScopeContent() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.getExcludeScope() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExcludeScope());
                }
                final int _tmp_2;
                _tmp_2 = entity.isEnabled() ? 1 : 0;
                statement.bindLong(10, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isRegex() ? 1 : 0;
                statement.bindLong(11, _tmp_3);
                statement.bindLong(12, entity.getTimeoutMillisecond());
                statement.bindLong(13, entity.getOrder());
                // Placeholder 14 selects the row to change. An entity whose id matches no row
                // updates nothing.
                statement.bindLong(14, entity.getId());
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final Object entity) {
                bind(statement, (ReplaceRule) entity);
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to text, a long, or a boolean
     * stored as an integer, so no type converter is needed.
     */
    public static @NonNull List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Delegates to the interface's DefaultImpls with this instance, so its result comes from
     * whatever that default does with this DAO's other methods.
     */
    @Override
    public List<String> allGroups() {
        return ReplaceRuleDao.DefaultImpls.allGroups(this);
    }

    /**
     * Wraps the rules and this instance in a ReplaceRuleQueryFunction and passes it to a.c with
     * __db and the flags false,true. The raw List cast is unchecked, and its element type depends
     * on what the callable returns.
     */
    @Override
    public List<Long> insert(final ReplaceRule... rules) {
        return (List) DBUtil.performBlocking(__db, false, true, new ReplaceRuleQueryFunction(this, rules, 2));
    }

    /**
     * Same shape as insert: a ReplaceRuleQueryFunction carries this instance and the rules to a.c
     * with false,true. The return value of a.c is dropped because update returns nothing.
     */
    @Override
    public void update(final ReplaceRule... rules) {
        DBUtil.performBlocking(__db, false, true, new ReplaceRuleQueryFunction(this, rules, 0));
    }

    /**
     * Passes a ReplaceRuleQueryFunction holding this instance and the rules to a.c with
     * false,true. The result is ignored, as it is for update.
     */
    @Override
    public void delete(final ReplaceRule... rules) {
        DBUtil.performBlocking(__db, false, true, new ReplaceRuleQueryFunction(this, rules, 1));
    }

    /**
     * Flips isEnabled for every rule in one statement, run inside a lambda given to a.c with
     * false,true. The lambda's connection argument is cast to SQLiteConnection so it can prepare
     * the statement.
     */
    @Override
    public void enableAll(final boolean enable) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // There is no WHERE clause, so every row in replace_rules is changed, including rules
            // whose isEnabled already holds the requested value.
            final String _sql = "UPDATE replace_rules SET isEnabled = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                final int _tmp;
                // The flag goes in as 1 or 0, the same encoding the adapters use. For example,
                // enable=false stores 0 in every row.
                _tmp = enable ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                // A single step runs the UPDATE. Its boolean result is not inspected, since an
                // UPDATE returns no rows.
                _stmt.step();
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                _stmt.close();
            }
            // The lambda must return a value, and null is returned because enableAll produces
            // nothing.
            return null;
        });
    }

    @Override
    public ReplaceRule findById(final long id) {
        // Passes an IdQueryCallable with the id to a.c with true,false, and casts the result to
        // ReplaceRule. It is null when no row has that id, because the private findById returns
        // null for an empty result.
        return (ReplaceRule) DBUtil.performBlocking(__db, true, false, new IdQueryCallable(id, 5));
    }

    /**
     * Builds the IN list on the caller's thread, before handing anything to a.c. This lets the
     * callable receive a finished SQL string plus the ids and bind them in order.
     */
    @Override
    public List<ReplaceRule> findByIds(final long... ids) {
        final StringBuilder _sb = StringUtil.newStringBuilder(
                "SELECT * FROM replace_rules WHERE id in (");
        final int _inputSize = ids.length;
        // Appends one placeholder per id. With ids {4, 7, 9} the SQL gets three placeholders
        // inside the parentheses, and the bind loop in the private findByIds fills them as 4, 7, 9
        // in that order. The placeholder count must equal ids.length for that loop to line up.
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // A StringLongArrayCallable carries the prepared SQL and the same ids array to a.c with
        // true,false. The private findByIds reads the ids back from there.
        return (List) DBUtil.performBlocking(__db, true, false, new StringLongArrayCallable(22, _sql, ids));
    }

    @Override
    public List<ReplaceRule> findEnabledByContentScope(final String source, final String target) {
        // Passes source and target to a StringPairCallable. The private findEnabledByContentScope
        // binds each of them twice, once for the scope match and once for the exclusion check.
        return (List) DBUtil.performBlocking(__db, true, false, new StringPairCallable(source, target, 6));
    }

    @Override
    public List<ReplaceRule> findEnabledByTitleScope(final String source, final String target) {
        // Mirrors findEnabledByContentScope, except that the private query requires scopeTitle = 1
        // instead of scopeContent = 1.
        return (List) DBUtil.performBlocking(__db, true, false, new StringPairCallable(source, target, 7));
    }

    @Override
    public Flow flowAll() {
        // Only replace_rules is named in the table list, matching the single table the flowAll
        // query reads.
        return FlowUtil.createFlow(__db, false, new String[]{"replace_rules"}, new OfferSortKey(14));
    }

    @Override
    public Flow flowGroupSearch(final String key) {
        // The key goes into a StringArgCallable unchanged. The private flowGroupSearch uses it as
        // the whole LIKE pattern, so any wildcards must already be in key.
        return FlowUtil.createFlow(__db, false, new String[]{"replace_rules"}, new StringArgCallable(key, 25));
    }

    @Override
    public Flow flowGroups() {
        // Delegates to the interface's DefaultImpls with this instance rather than issuing its own
        // SQL.
        return ReplaceRuleDao.DefaultImpls.flowGroups(this);
    }

    @Override
    public Flow flowGroupsUnProcessed() {
        // Creates a flow over replace_rules with an OfferSortKey callable. The private
        // flowGroupsUnProcessed returns raw group strings, duplicates included.
        return FlowUtil.createFlow(__db, false, new String[]{"replace_rules"}, new OfferSortKey(16));
    }

    @Override
    public Flow flowNoGroup() {
        // The matching query is broader than getNoGroup's: it also trims whitespace and matches a
        // fixed marker text in the group name.
        return FlowUtil.createFlow(__db, false, new String[]{"replace_rules"}, new OfferSortKey(21));
    }

    @Override
    public Flow flowSearch(final String key) {
        // The same key is later bound to both the group and the name placeholder, so one pattern
        // searches both columns.
        return FlowUtil.createFlow(__db, false, new String[]{"replace_rules"}, new StringArgCallable(key, 27));
    }

    @Override
    public List<ReplaceRule> getAll() {
        // One-shot read of every rule, ordered by sortOrder. It uses the same SQL as flowAll but
        // goes through a.c instead of a flow.
        return (List) DBUtil.performBlocking(__db, true, false, new OfferSortKey(20));
    }

    @Override
    public List<ReplaceRule> getAllEnabled() {
        // Returns only rules with isEnabled = 1, ascending by sortOrder, through a.c with
        // true,false.
        return (List) DBUtil.performBlocking(__db, true, false, new OfferSortKey(12));
    }

    @Override
    public List<String> getAllGroupsUnProcessed() {
        // Returns distinct group strings after trimming, read once. The flow variant keeps
        // duplicates and compares without trim.
        return (List) DBUtil.performBlocking(__db, true, false, new OfferSortKey(15));
    }

    @Override
    public List<ReplaceRule> getByGroup(final String group) {
        // The group text goes into a StringArgCallable. The private getByGroup wraps it in % on
        // both sides, so the lookup is a substring match and not an exact one.
        return (List) DBUtil.performBlocking(__db, true, false, new StringArgCallable(group, 26));
    }

    @Override
    public int getMaxOrder() {
        // The cast unboxes the Integer that a.c returns. The private getMaxOrder always builds a
        // non-null Integer from the aggregate row.
        return (Integer) DBUtil.performBlocking(__db, true, false, new OfferSortKey(18));
    }

    @Override
    public int getMinOrder() {
        // Same pattern as getMaxOrder, but the private query uses MIN(sortOrder).
        return (Integer) DBUtil.performBlocking(__db, true, false, new OfferSortKey(19));
    }

    @Override
    public List<ReplaceRule> getNoGroup() {
        // Matches only rules whose group is NULL or exactly empty. A group made only of spaces is
        // not included here, though flowNoGroup does include it.
        return (List) DBUtil.performBlocking(__db, true, false, new OfferSortKey(17));
    }

    @Override
    public int getSummary() {
        // Returns the count of disabled rules, computed in SQL by the private getSummary as total
        // rows minus the sum of the 1/0 enabled flags.
        return (Integer) DBUtil.performBlocking(__db, true, false, new OfferSortKey(13));
    }

    /**
     * Runs on the session handed in by the callable. insertAndReturnIdsList binds each rule
     * through the insert adapter, so ids of 0 are left for the database to assign, as described at
     * the INSERT.
     */
    private List insert(final ReplaceRule[] rules, SQLiteConnection session) {
        return __insertAdapterOfReplaceRule.insertAndReturnIdsList(session, rules);
    }

    /**
     * Applies the update adapter to every rule on the given session. It returns null only to fit
     * the Object-returning callable signature used by runUpdate.
     */
    private Object update(final ReplaceRule[] rules, SQLiteConnection session) {
        __updateAdapterOfReplaceRule.handleMultiple(session, rules);
        return null;
    }

    /**
     * Deletes each rule by id through the delete adapter. It returns null only to match the
     * Object-returning shape that runDelete forwards.
     */
    private Object delete(final ReplaceRule[] rules, SQLiteConnection session) {
        __deleteAdapterOfReplaceRule.handleMultiple(session, rules);
        return null;
    }

    /**
     * Reads at most one rule: the statement is stepped once, and a missing row yields null instead
     * of an exception.
     */
    private static ReplaceRule findById(final long id, SQLiteConnection _connection) throws Exception {
        final String _sql = "SELECT * FROM replace_rules WHERE id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, id);
            // Column positions are looked up by name because SELECT * leaves their order to the
            // table definition. getColumnIndexOrThrow fails fast if a column such as sortOrder is
            // ever absent from the result.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final ReplaceRule _result;
            // Only the first row is read. Any further rows with the same id would be ignored, but
            // none are expected under id lookup.
            if (_stmt.step()) {
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                // Each flag is read as a long, narrowed to int, then compared with 0. A stored 1
                // gives true and a stored 0 gives false.
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                // The timeout is kept as a long to match how the adapters bind it, so values
                // beyond the int range survive the round trip.
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                // sortOrder is narrowed to int, so a stored value outside the int range would
                // wrap. For example, 2147483648 would come back as -2147483648.
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                // Constructor arguments follow the table's column order, id through sortOrder.
                // Swapping two same-typed arguments, such as name and group, would compile and
                // silently mix up the fields.
                _result = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
            } else {
                // No matching row gives null, which the public findById passes straight to its
                // caller.
                _result = null;
            }
            return _result;
        } finally {
            // The statement is closed whether the row was found, missing, or the mapping threw.
            _stmt.close();
        }
    }

    /**
     * Receives SQL already holding one placeholder per id and binds the ids in array order. No
     * ORDER BY is present, so the row order is whatever the database returns.
     */
    private static List findByIds(final String _sql, final long[] ids, SQLiteConnection _connection) throws Exception {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // Placeholders are 1-based, so _argIndex starts at 1 and advances after each bind. For
            // ids {4, 7}, 4 goes to placeholder 1 and 7 to placeholder 2.
            for (long _item : ids) {
                _stmt.bindLong(_argIndex, _item);
                _argIndex++;
            }
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            // The list starts empty. Ids that match no row simply add nothing, so the result can
            // be shorter than the ids array. Repeated ids match their row only once under IN.
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item_1;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                _item_1 = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Finds the enabled rules that apply to body text and fit the given source and target, ordered
     * by sortOrder so that they come out in their configured order.
     */
    private static List findEnabledByContentScope(final String source, final String target, SQLiteConnection _connection) {
        // Per SQL LIKE semantics, a rule passes when scope contains source or target, or when
        // scope is NULL or empty, meaning it applies everywhere. It is then dropped if
        // excludeScope contains either value. For source "A", target "B", a rule with scope "xAy"
        // and excludeScope NULL passes, while one with excludeScope "zB" is dropped. SQLite's
        // default LIKE ignores ASCII case.
        final String _sql = ((("SELECT * FROM replace_rules WHERE isEnabled = 1 and scopeContent = 1\n") + "        AND (scope LIKE '%' || ? || '%' or scope LIKE '%' || ? || '%' or scope is null or scope = '')\n") + "        and (excludeScope is null or (excludeScope not LIKE '%' || ? || '%' and excludeScope not LIKE '%' || ? || '%'))\n") + "        order by sortOrder";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Placeholders 1 and 2 feed the scope test and 3 and 4 the exclusion test, so source
            // and target are each bound twice in that order. If source is null, its '%' || ? ||
            // '%' becomes NULL and that LIKE never matches.
            int _argIndex = 1;
            if (source == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, source);
            }
            _argIndex = 2;
            if (target == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, target);
            }
            _argIndex = 3;
            if (source == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, source);
            }
            _argIndex = 4;
            if (target == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, target);
            }
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            // Rows arrive already sorted by sortOrder from the SQL, and the loop keeps that order
            // by appending each one.
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Finds enabled rules meant for titles and applies the same scope and exclusion filter as
     * findEnabledByContentScope. The only difference is that scopeTitle = 1 is required instead of
     * scopeContent = 1.
     */
    private static List findEnabledByTitleScope(final String source, final String target, SQLiteConnection _connection) {
        // When both source and target are null, only rules with a NULL or empty scope and a NULL
        // excludeScope can pass. Each NOT LIKE against NULL yields NULL, which the WHERE clause
        // treats as false.
        final String _sql = ((("SELECT * FROM replace_rules WHERE isEnabled = 1 and scopeTitle = 1\n") + "        AND (scope LIKE '%' || ? || '%' or scope LIKE '%' || ? || '%' or scope is null or scope = '')\n") + "        and (excludeScope is null or (excludeScope not LIKE '%' || ? || '%' and excludeScope not LIKE '%' || ? || '%'))\n") + "        order by sortOrder";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // The bind order is source, target, source, target, matching the four placeholders as
            // they appear in the SQL text.
            int _argIndex = 1;
            if (source == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, source);
            }
            _argIndex = 2;
            if (target == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, target);
            }
            _argIndex = 3;
            if (source == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, source);
            }
            _argIndex = 4;
            if (target == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, target);
            }
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads every rule ordered by sortOrder for the flow returned by flowAll. It uses an explicit,
     * aliased column list instead of SELECT *.
     */
    private static List flowAll(SQLiteConnection _connection) {
        // Naming each column with an alias fixes its position at 0 to 12, which is what allows the
        // reads below to use literal indexes instead of name lookups.
        final String _sql = ("SELECT `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` FROM replace_rules ") + "ORDER BY sortOrder ASC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                // Literal positions must match the order of the select list above. Inserting a
                // column into that list without shifting these indexes would misread every field
                // after it.
                _tmpId = _stmt.getLong(0);
                final String _tmpName;
                if (_stmt.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(1);
                }
                final String _tmpGroup;
                if (_stmt.isNull(2)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(2);
                }
                final String _tmpPattern;
                if (_stmt.isNull(3)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(3);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(4)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(4);
                }
                final String _tmpScope;
                if (_stmt.isNull(5)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(5);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(6));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(7));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(8)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(8);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(9));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(10));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(11);
                final int _tmpOrder;
                // Position 12 is sortOrder, narrowed to int in the same way as in the name-based
                // readers.
                _tmpOrder = (int) (_stmt.getLong(12));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Matches the group column against key used as the whole LIKE pattern. Key "abc" matches only
     * a group equal to "abc" (ignoring ASCII case), while "%abc%" matches any group containing it.
     * A null key binds NULL, and nothing matches.
     */
    private static List flowGroupSearch(final String key, SQLiteConnection _connection) throws
            Exception {
        // Results are sorted ascending by sortOrder. Rules whose group is NULL never match a LIKE
        // and are left out.
        final String _sql = "SELECT * FROM replace_rules where `group` like ? ORDER BY sortOrder ASC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (key == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, key);
            }
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns raw group strings for the group-list flow. It has no DISTINCT, so two rules in the
     * same group contribute that group twice.
     */
    private static List flowGroupsUnProcessed(SQLiteConnection _connection) {
        // Rows with a NULL or exactly empty group are filtered out. A group of spaces still
        // passes, because no trim is applied here, unlike getAllGroupsUnProcessed.
        final String _sql = "select `group` from replace_rules where `group` is not null and `group` <> ''";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
                final String _item;
                if (_stmt.isNull(0)) {
                    _item = null;
                } else {
                    _item = _stmt.getText(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Collects rules with no usable group. It is broader than getNoGroup: a group of only spaces
     * counts, as does any group whose trimmed text contains the fixed marker in the LIKE pattern.
     */
    private static List flowNoGroup(SQLiteConnection _connection) {
        // trim removes surrounding spaces before the comparison, so a group of "  " equals '' and
        // is included. The marker test uses %…% and therefore matches the marker anywhere in the
        // group text.
        final String _sql = ("select `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` ") + "from replace_rules where `group` is null or trim(`group`) = '' or trim(`group`) like '%未分组%'";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            // No ORDER BY is given, so these rules come back in whatever order the database
            // produces.
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(0);
                final String _tmpName;
                if (_stmt.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(1);
                }
                final String _tmpGroup;
                if (_stmt.isNull(2)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(2);
                }
                final String _tmpPattern;
                if (_stmt.isNull(3)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(3);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(4)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(4);
                }
                final String _tmpScope;
                if (_stmt.isNull(5)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(5);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(6));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(7));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(8)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(8);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(9));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(10));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(11);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(12));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Matches rules whose group or name fits the key as a LIKE pattern, sorted by sortOrder. A
     * rule that matches on both columns still appears once, since each row is tested a single
     * time.
     */
    private static List flowSearch(final String key, SQLiteConnection _connection) throws Exception {
        final String _sql = "SELECT * FROM replace_rules where `group` like ? or name like ? ORDER BY sortOrder ASC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (key == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, key);
            }
            // The second placeholder gets the same key for the name test. A null key makes both
            // tests NULL, so the result is empty.
            _argIndex = 2;
            if (key == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, key);
            }
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads every rule ascending by sortOrder, once, with the same SQL and positional mapping as
     * flowAll.
     */
    private static List getAll(SQLiteConnection _connection) {
        final String _sql = ("SELECT `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` FROM replace_rules ") + "ORDER BY sortOrder ASC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(0);
                final String _tmpName;
                if (_stmt.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(1);
                }
                final String _tmpGroup;
                if (_stmt.isNull(2)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(2);
                }
                final String _tmpPattern;
                if (_stmt.isNull(3)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(3);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(4)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(4);
                }
                final String _tmpScope;
                if (_stmt.isNull(5)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(5);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(6));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(7));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(8)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(8);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(9));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(10));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(11);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(12));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Restricts rows to isEnabled = 1, so a rule stored with any other nonzero flag value would
     * read as enabled elsewhere yet be skipped here.
     */
    private static List getAllEnabled(SQLiteConnection _connection) {
        // The aliased select list keeps the columns at positions 0 to 12, which is the layout the
        // positional reads below depend on.
        final String _sql = ("SELECT `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` ") + "FROM replace_rules WHERE isEnabled = 1 ORDER BY sortOrder ASC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(0);
                final String _tmpName;
                if (_stmt.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(1);
                }
                final String _tmpGroup;
                if (_stmt.isNull(2)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(2);
                }
                final String _tmpPattern;
                if (_stmt.isNull(3)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(3);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(4)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(4);
                }
                final String _tmpScope;
                if (_stmt.isNull(5)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(5);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(6));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(7));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(8)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(8);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(9));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(10));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(11);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(12));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns each distinct group name once, for one-shot use, as opposed to the flow variant that
     * keeps duplicates.
     */
    private static List getAllGroupsUnProcessed(SQLiteConnection _connection) {
        // trim(NULL) is NULL, and NULL <> '' is not true, so NULL groups drop out along with empty
        // or space-only ones. DISTINCT compares the stored text untrimmed, so "a" and " a" both
        // appear.
        final String _sql = "select distinct `group` from replace_rules where trim(`group`) <> ''";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
                final String _item;
                if (_stmt.isNull(0)) {
                    _item = null;
                } else {
                    _item = _stmt.getText(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Finds rules whose group contains the given text anywhere. Unlike flowGroupSearch, the
     * wildcards are added in SQL, so callers pass plain text.
     */
    private static List getByGroup(final String group, SQLiteConnection _connection) throws
            Exception {
        // For group "news", rows with group "news", "old news" or "newsfeed" all match. A % or _
        // inside the argument still acts as a wildcard. There is no ORDER BY, so row order is
        // unspecified.
        final String _sql = "select * from replace_rules where `group` like '%' || ? || '%'";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (group == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, group);
            }
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
            final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pattern");
            final int _columnIndexOfReplacement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacement");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfScopeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeTitle");
            final int _columnIndexOfScopeContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scopeContent");
            final int _columnIndexOfExcludeScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludeScope");
            final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
            final int _columnIndexOfIsRegex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRegex");
            final int _columnIndexOfTimeoutMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeoutMillisecond");
            final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpGroup;
                if (_stmt.isNull(_columnIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(_columnIndexOfGroup);
                }
                final String _tmpPattern;
                if (_stmt.isNull(_columnIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(_columnIndexOfReplacement)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(_columnIndexOfReplacement);
                }
                final String _tmpScope;
                if (_stmt.isNull(_columnIndexOfScope)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(_columnIndexOfScope);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfScopeTitle));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfScopeContent));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(_columnIndexOfExcludeScope)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(_columnIndexOfExcludeScope);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRegex));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(_columnIndexOfTimeoutMillisecond);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the largest sortOrder currently stored. An aggregate query always yields exactly one
     * row, so step() returns true and the else branch does not run for a normal table.
     */
    private static Integer getMaxOrder(SQLiteConnection _connection) {
        final String _sql = "SELECT MAX(sortOrder) FROM replace_rules";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                // MAX comes back in column 0 and is narrowed to int, the same way sortOrder is
                // narrowed for entities.
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the smallest sortOrder, with the same single-row aggregate shape as getMaxOrder.
     */
    private static Integer getMinOrder(SQLiteConnection _connection) {
        final String _sql = "SELECT MIN(sortOrder) FROM replace_rules";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Collects rules with a NULL or exactly empty group. A group containing spaces, or the marker
     * text matched by flowNoGroup, is not treated as ungrouped here.
     */
    private static List getNoGroup(SQLiteConnection _connection) {
        final String _sql = ("select `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` ") + "from replace_rules where `group` is null or `group` = ''";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<ReplaceRule> _result = new ArrayList<ReplaceRule>();
            while (_stmt.step()) {
                final ReplaceRule _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(0);
                final String _tmpName;
                if (_stmt.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(1);
                }
                final String _tmpGroup;
                if (_stmt.isNull(2)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _stmt.getText(2);
                }
                final String _tmpPattern;
                if (_stmt.isNull(3)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _stmt.getText(3);
                }
                final String _tmpReplacement;
                if (_stmt.isNull(4)) {
                    _tmpReplacement = null;
                } else {
                    _tmpReplacement = _stmt.getText(4);
                }
                final String _tmpScope;
                if (_stmt.isNull(5)) {
                    _tmpScope = null;
                } else {
                    _tmpScope = _stmt.getText(5);
                }
                final boolean _tmpScopeTitle;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(6));
                _tmpScopeTitle = _tmp != 0;
                final boolean _tmpScopeContent;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(7));
                _tmpScopeContent = _tmp_1 != 0;
                final String _tmpExcludeScope;
                if (_stmt.isNull(8)) {
                    _tmpExcludeScope = null;
                } else {
                    _tmpExcludeScope = _stmt.getText(8);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(9));
                _tmpIsEnabled = _tmp_2 != 0;
                final boolean _tmpIsRegex;
                final int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(10));
                _tmpIsRegex = _tmp_3 != 0;
                final long _tmpTimeoutMillisecond;
                _tmpTimeoutMillisecond = _stmt.getLong(11);
                final int _tmpOrder;
                _tmpOrder = (int) (_stmt.getLong(12));
                _item = new ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts disabled rules in one aggregate query. This relies on isEnabled holding only 0 or 1.
     */
    private static Integer getSummary(SQLiteConnection _connection) {
        // COUNT(*) counts every row and SUM(isEnabled) counts the enabled ones. With 10 rules of
        // which 7 are enabled, the result is 10 - 7 = 3.
        final String _sql = "SELECT COUNT(*) - SUM(isEnabled) FROM replace_rules";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Entry points invoked by the query callables handed to the database.
    public static List runFindEnabledByTitleScope(String source, String target, SQLiteConnection connection) {
        // Public so that callable classes in another package can reach it, since the private
        // static query itself is not visible to them.
        return findEnabledByTitleScope(source, target, connection);
    }

    public static List runFlowNoGroup(SQLiteConnection connection) {
        return flowNoGroup(connection);
    }

    public static List runFlowAll(SQLiteConnection connection) {
        return flowAll(connection);
    }

    public static List runFlowGroupSearch(String key, SQLiteConnection connection) throws Exception {
        return flowGroupSearch(key, connection);
    }

    public static List runGetByGroup(String group, SQLiteConnection connection) throws Exception {
        return getByGroup(group, connection);
    }

    /**
     * Takes the DAO instance because insert needs that instance's insert adapter. The static
     * queries need only the session.
     */
    public static List runInsert(ReplaceRuleDao_Impl dao, ReplaceRule[] rules, SQLiteConnection connection) {
        return dao.insert(rules, connection);
    }

    /**
     * Receives the SQL built by the public findByIds so that the placeholder count already matches
     * ids.length.
     */
    public static List runFindByIds(String sql, long[] ids, SQLiteConnection connection) throws Exception {
        return findByIds(sql, ids, connection);
    }

    public static List runGetAllEnabled(SQLiteConnection connection) {
        return getAllEnabled(connection);
    }

    /**
     * Forwards to the instance's private delete, whose null return is passed back unchanged as the
     * callable's result.
     */
    public static Object runDelete(ReplaceRuleDao_Impl dao, ReplaceRule[] rules, SQLiteConnection connection) {
        return dao.delete(rules, connection);
    }

    public static List runFlowGroupsUnProcessed(SQLiteConnection connection) {
        return flowGroupsUnProcessed(connection);
    }

    /**
     * Returns the mapped rule, or null when no row matches, straight from the private findById.
     */
    public static ReplaceRule runFindById(long id, SQLiteConnection connection) throws Exception {
        return findById(id, connection);
    }

    public static List runFindEnabledByContentScope(String source, String target, SQLiteConnection connection) {
        return findEnabledByContentScope(source, target, connection);
    }

    public static List runGetNoGroup(SQLiteConnection connection) {
        return getNoGroup(connection);
    }

    public static List runFlowSearch(String key, SQLiteConnection connection) throws Exception {
        return flowSearch(key, connection);
    }

    public static List runGetAllGroupsUnProcessed(SQLiteConnection connection) {
        return getAllGroupsUnProcessed(connection);
    }

    /**
     * Returns the boxed disabled-rule count that the public getSummary unboxes.
     */
    public static Integer runGetSummary(SQLiteConnection connection) {
        return getSummary(connection);
    }

    public static List runGetAll(SQLiteConnection connection) {
        return getAll(connection);
    }

    public static Integer runGetMinOrder(SQLiteConnection connection) {
        return getMinOrder(connection);
    }

    /**
     * Forwards to the private update on the given DAO, so the same update adapter serves every
     * call.
     */
    public static Object runUpdate(ReplaceRuleDao_Impl dao, ReplaceRule[] rules, SQLiteConnection connection) {
        return dao.update(rules, connection);
    }

    /**
     * Returns the boxed maximum sortOrder, which the public getMaxOrder unboxes into an int.
     */
    public static Integer runGetMaxOrder(SQLiteConnection connection) {
        return getMaxOrder(connection);
    }
}
