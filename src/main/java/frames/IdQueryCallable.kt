/* The replace rule with the given id (or null), read by Room on a connection. */
package frames

import androidx.sqlite.SQLiteConnection
import com.github.solvolix.data.dao.ReplaceRuleDao_Impl

class IdQueryCallable(private val id: Long, private val selector: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = ReplaceRuleDao_Impl.runFindById(id, connection)
}
