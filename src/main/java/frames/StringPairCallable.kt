/* The enabled replace rules whose scope takes in a book (by its name and origin), for content or titles. */
package frames

import androidx.sqlite.SQLiteConnection
import com.github.solvolix.data.dao.ReplaceRuleDao_Impl

class StringPairCallable(private val source: String, private val target: String, private val selector: Int) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        if (selector == 6) ReplaceRuleDao_Impl.runFindEnabledByContentScope(source, target, connection)
        else ReplaceRuleDao_Impl.runFindEnabledByTitleScope(source, target, connection)
}
