/*
 * Function object that runs one write operation on an array of replace rules against the SQLite
 * connection passed to invoke. The operation is fixed by selector at construction.
 */
package frames;

import com.github.solvolix.data.dao.ReplaceRuleDao_Impl;
import com.github.solvolix.data.entities.ReplaceRule;

public final class ReplaceRuleQueryFunction implements kotlin.jvm.functions.Function1 {

  public final int selector;
  public final ReplaceRuleDao_Impl dao;
  public final ReplaceRule[] rules;

  public ReplaceRuleQueryFunction(
          ReplaceRuleDao_Impl daoIn, ReplaceRule[] rulesIn, int selectorIn) {

    selector = selectorIn;
    dao = daoIn;
    rules = rulesIn;
  }

  @Override
  public final Object invoke(final Object dbIn) {
    androidx.sqlite.SQLiteConnection connection;

      connection = (androidx.sqlite.SQLiteConnection) dbIn;

    // Selector 1 deletes, 0 updates, and any other value inserts. The DAO helper's return value is
    // passed straight back.
    switch (selector) {
      case 1: {
        return ReplaceRuleDao_Impl.runDelete(dao, rules, connection);
      }
      case 0: {
        return ReplaceRuleDao_Impl.runUpdate(dao, rules, connection);
      }
    }

    return ReplaceRuleDao_Impl.runInsert(dao, rules, connection);
  }
}
