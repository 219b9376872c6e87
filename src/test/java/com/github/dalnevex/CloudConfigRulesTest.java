package com.github.dalnevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selvinex.filemanager.App;

import frames.CloudConfigEvaluationSignals;
import frames.CloudConfigSnapshot;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Operators, conditions, manifest checks, refresh intervals and the country signal. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigRulesTest {
    static final long NOW = 1_700_000_000_000L;

    static CloudConfigEvaluationSignals signals(String country, String language) {
        return new CloudConfigEvaluationSignals(country, Collections.emptySet(), null, language, "id");
    }

    @Test
    public void operatorsFollowTheSignAndTheMembership() {
        int[] results = {-5, 0, 7};
        boolean[][] expected = {
                {false, true, false}, {true, false, true}, {false, false, true},
                {false, true, true}, {true, false, false}, {true, true, false}};
        for (ComparisonOperator operator : ComparisonOperator.values()) {
            for (int i = 0; i < results.length; i++) {
                assertEquals(operator + " " + results[i], expected[operator.ordinal()][i], operator.matches(results[i]));
            }
        }
        assertTrue(SetOperator.IN.matches(true));
        assertFalse(SetOperator.IN.matches(false));
        assertTrue(SetOperator.NOT_IN.matches(false));
        assertFalse(SetOperator.NOT_IN.matches(true));
    }

    @Test
    public void conditionsPickTheFirstMatchOrTheDefault() throws Exception {
        JSONObject value = new JSONObject("{\"default\":\"plain\",\"conditions\":["
                + "{\"country\":{\"operator\":\"NOT_IN\",\"values\":[\"US\",\"CA\"]},\"language\":{\"operator\":\"IN\",\"values\":[\"DE\"]},\"value\":\"german\"},"
                + "{\"time\":{\"operator\":\"GREATER_OR_EQUAL\",\"value\":" + NOW + "},\"value\":\"late\"},"
                + "{\"language\":{\"operator\":\"IN\",\"values\":[\"fr\"]},\"value\":\"french\"}]}");
        assertEquals("german", ConfigParser.resolve(value, signals("AT", "de_AT"), NOW - 1));
        assertEquals("plain", ConfigParser.resolve(value, signals("US", "de-DE"), NOW - 1));
        // An unknown country matches no country condition, not even NOT_IN.
        assertEquals("plain", ConfigParser.resolve(value, signals(null, "de"), NOW - 1));
        assertEquals("late", ConfigParser.resolve(value, signals(null, "fr-FR"), NOW));
        assertEquals("french", ConfigParser.resolve(value, signals("US", "fr-FR"), NOW - 1));
        assertEquals("text", ConfigParser.resolve("text", signals(null, "en"), NOW));
    }

    @Test
    public void malformedManifestsAndSnapshotsAreRejected() {
        ConfigParser parser = new ConfigParser(null);
        String[] bad = {
                "{\"values\":{\"a\":1}}",
                "{\"values\":{\"a\":{\"conditions\":[]}}}",
                "{\"values\":{\"a\":{\"default\":\"x\",\"conditions\":[{\"country\":{\"operator\":\"ABOUT\",\"values\":[]},\"value\":\"y\"}]}}}",
                "{\"values\":{\"a\":{\"default\":\"x\",\"conditions\":[{\"time\":{\"operator\":\"LESS\",\"value\":\"soon\"},\"value\":\"y\"}]}}}",
                "{\"revision\":\"1\"}"};
        for (String manifest : bad) {
            try {
                parser.parseManifest(manifest);
                fail(manifest);
            } catch (Exception expected) {
                // rejected
            }
        }
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        values.put("a", "1");
        CloudConfigSnapshot snapshot = new CloudConfigSnapshot(1L, CloudConfigSource.HTTP, values, null, 0);
        assertNull(ConfigParser.validate(snapshot, new LinkedHashSet<>(Collections.singleton("a"))));
        assertEquals("missing b", ConfigParser.validate(snapshot, new LinkedHashSet<>(java.util.Arrays.asList("a", "b"))));
    }

    @Test
    public void refreshIsDueByContextAndAfterFailuresSooner() {
        HttpConfigSource source = ((App) RuntimeEnvironment.getApplication()).cloudConfig.httpSource;
        long hour = 3_600_000L;
        source.storage.prefs.edit().putLong("httpLastAttemptAt", NOW - hour).putInt("httpFailureCount", 0).commit();
        assertFalse(source.shouldRefresh(CloudConfigRefreshContext.FOREGROUND, NOW));
        source.storage.prefs.edit().putLong("httpLastAttemptAt", NOW - 13 * hour).commit();
        assertTrue(source.shouldRefresh(CloudConfigRefreshContext.FOREGROUND, NOW));
        assertFalse(source.shouldRefresh(CloudConfigRefreshContext.BACKGROUND, NOW));
        source.storage.prefs.edit().putLong("httpLastAttemptAt", NOW - 6 * 60_000L).putInt("httpFailureCount", 1).commit();
        assertTrue(source.shouldRefresh(CloudConfigRefreshContext.BACKGROUND, NOW));
    }

    @Test
    public void countryCodeIsKeptForADayAndOnlyInTwoLetters() {
        CloudConfigSignalStore store = ((App) RuntimeEnvironment.getApplication()).cloudConfig.signalStore;
        store.applyCountryCodeOverride("deu");
        assertNull(store.getCountryCode());
        store.applyCountryCodeOverride("DE");
        assertEquals("DE", store.getCountryCode());
        store.prefs.edit().putLong("countryUpdatedAt", System.currentTimeMillis() - 86_400_000L - 60_000L).commit();
        assertNull(store.getCountryCode());
    }

    @Test
    public void brokenStoredSnapshotIsDropped() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.cloudConfig.storage.prefs.edit().putString("snapshot", "{\"source\":\"HTTP\",\"values\":{}}").commit();
        app.onCreate();
        assertNull(app.cloudConfig.current);
        assertFalse(app.cloudConfig.storage.prefs.contains("snapshot"));
    }
}
