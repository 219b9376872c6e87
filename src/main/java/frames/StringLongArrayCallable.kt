/* The replace rules with the given ids, read with the SQL that findByIds built for them. */
package frames

import androidx.sqlite.SQLiteConnection
import com.github.solvolix.data.dao.ReplaceRuleDao_Impl

class StringLongArrayCallable(private val selector: Int, private val sql: String, private val ids: LongArray) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = ReplaceRuleDao_Impl.runFindByIds(sql, ids, connection)
}
