package com.github.solvolix.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.solvolix.data.AppDatabaseKt;
import com.github.solvolix.data.entities.ReplaceRule;
import com.github.solvolix.utils.RegexReplaceUtils;

import java.util.List;

import kotlin.text.Regex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleDaoTest {

    private static ReplaceRule rule(long id, String pattern, String replacement, String scope,
            String excludeScope, boolean enabled, int order) {
        return new ReplaceRule(id, "rule" + order, "ads, clean", pattern, replacement, scope, false,
                true, excludeScope, enabled, true, 3000L, order);
    }

    @Before
    public void emptyTable() {
        AppDatabaseKt.getAppDb().clearAllTables();
    }

    @Test
    public void storedRulesAreReadAndAppliedToText() throws Exception {
        ReplaceRuleDao dao = AppDatabaseKt.getAppDb().getReplaceRuleDao();
        dao.insert(rule(0, "\\s*AD\\s*", "", null, null, true, 2), rule(0, "colour", "color", null, null, true, 1),
                rule(0, "color", "X", null, null, false, 0));
        String text = "The colour AD of ink";
        for (ReplaceRule r : dao.getAllEnabled()) {
            text = RegexReplaceUtils.replaceWithJs(text, new Regex(r.getPattern()), r.getReplacement(),
                    r.getTimeoutMillisecond());
        }
        assertEquals("The colorof ink", text);
    }

    @Test
    public void scopeUpdateDeleteAndGroups() {
        ReplaceRuleDao dao = AppDatabaseKt.getAppDb().getReplaceRuleDao();
        List<Long> ids = dao.insert(rule(0, "a", "b", "BookA", null, true, 1),
                rule(0, "c", "d", null, "BookA", true, 2), rule(0, "e", "f", "", null, true, 3));
        assertTrue(ids.get(0) > 0);
        List<ReplaceRule> forA = dao.findEnabledByContentScope("BookA", "siteA");
        assertEquals(2, forA.size());
        assertEquals("a", forA.get(0).getPattern());
        assertEquals(2, dao.findEnabledByContentScope("BookB", "siteB").size());

        ReplaceRule first = dao.findById(ids.get(0));
        dao.update(new ReplaceRule(first.getId(), "renamed", null, "a", "b", "BookA", false, true,
                null, false, true, 3000L, 1));
        assertEquals(1, dao.getSummary());
        assertEquals(1, dao.getNoGroup().size());
        assertEquals(2, dao.findByIds(ids.get(0), ids.get(1)).size());
        dao.delete(dao.findById(ids.get(1)));
        assertNull(dao.findById(ids.get(1)));
        assertEquals(List.of("ads", "clean"), dao.allGroups());
        assertEquals(3, dao.getMaxOrder());
    }

    @Test
    public void scriptReplacementSeesTheMatch() throws Exception {
        assertEquals("x 4 y 6", RegexReplaceUtils.replaceWithJs("x 2 y 3", new Regex("\\d"),
                "@js:String(result * 2)", 3000L));
    }
}
