/* The replace rule queries that take one text argument, run by Room on a connection. */
package frames

import androidx.sqlite.SQLiteConnection
import com.github.solvolix.data.dao.ReplaceRuleDao_Impl

class StringArgCallable(private val key: String, private val selector: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (selector) {
        25 -> ReplaceRuleDao_Impl.runFlowGroupSearch(key, connection)
        26 -> ReplaceRuleDao_Impl.runGetByGroup(key, connection)
        else -> ReplaceRuleDao_Impl.runFlowSearch(key, connection)
    }
}
