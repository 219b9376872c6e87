/*
 * The replace rule queries that take no argument, each run by Room on a connection; the
 * selector names which of ReplaceRuleDao_Impl's queries.
 */
package frames

import androidx.sqlite.SQLiteConnection
import com.github.solvolix.data.dao.ReplaceRuleDao_Impl

class OfferSortKey(private val selector: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (selector) {
        12 -> ReplaceRuleDao_Impl.runGetAllEnabled(connection)
        13 -> ReplaceRuleDao_Impl.runGetSummary(connection)
        14 -> ReplaceRuleDao_Impl.runFlowAll(connection)
        15 -> ReplaceRuleDao_Impl.runGetAllGroupsUnProcessed(connection)
        16 -> ReplaceRuleDao_Impl.runFlowGroupsUnProcessed(connection)
        17 -> ReplaceRuleDao_Impl.runGetNoGroup(connection)
        18 -> ReplaceRuleDao_Impl.runGetMaxOrder(connection)
        19 -> ReplaceRuleDao_Impl.runGetMinOrder(connection)
        20 -> ReplaceRuleDao_Impl.runGetAll(connection)
        else -> ReplaceRuleDao_Impl.runFlowNoGroup(connection)
    }
}
