package com.github.dalnevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.selvinex.filemanager.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.ManifestServer;

/** The remote config jobs, from the app's start, against the local manifest server. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigManagerTest {
    static final String MANIFEST = "{\"revision\":\"7\",\"values\":{\"greeting\":\"hello\",\"es_sx_inters\":\"{}\","
            + "\"promo\":{\"default\":\"none\",\"conditions\":["
            + "{\"country\":{\"operator\":\"IN\",\"values\":[\"US\"]},\"value\":\"us\"},"
            + "{\"country\":{\"operator\":\"IN\",\"values\":[\"DE\",\"AT\"]},\"language\":{\"operator\":\"IN\",\"values\":[\"de\"]},\"value\":\"de-de\"},"
            + "{\"country\":{\"operator\":\"IN\",\"values\":[\"DE\"]},\"value\":\"de\"}]}}}";
    static File manifest;
    static Process server;
    // The query of each request that the server got.
    static final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        manifest = File.createTempFile("manifest", ".json");
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                ManifestServer.class.getName(), manifest.getPath(), "DE").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String[] started = out.readLine().split(" ");
        System.setProperty("cloudconfig.manifest_url", "https://127.0.0.1:" + started[0] + "/android/google/v1/manifest.json");
        System.setProperty("javax.net.ssl.trustStore", started[1]);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    requests.add(line.substring(4));
                }
            } catch (IOException e) {
                // the server has stopped
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
        for (String property : new String[] {"cloudconfig.manifest_url", "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"}) {
            System.clearProperty(property);
        }
    }

    @Before
    public void serveManifest() throws Exception {
        Files.write(manifest.toPath(), MANIFEST.getBytes());
    }

    static CloudConfigManager manager() {
        return ((App) RuntimeEnvironment.getApplication()).cloudConfig;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static CloudConfigManager fetched() throws InterruptedException {
        CloudConfigManager manager = manager();
        await(() -> manager.current != null && !manager.httpSource.inFlight);
        return manager;
    }

    @Test
    public void startLoadsTheStoredConfig() throws Exception {
        // the first start's fetch has to be over, and its cached manifest gone, before the restart
        CloudConfigManager first = fetched();
        SharedPreferences prefs = first.storage.prefs;
        prefs.edit().clear().putString("snapshot", "{\"source\":\"HTTP\",\"timestamp\":5,\"values\":{\"greeting\":\"stored\",\"es_sx_inters\":\"{}\"},\"httpRevision\":\"3\"}").commit();
        App app = (App) RuntimeEnvironment.getApplication();
        app.onCreate();
        assertEquals("stored", app.cloudConfig.current.values.get("greeting"));
        assertEquals(CloudConfigSource.CACHE, app.cloudConfig.current.source);
        assertEquals(CloudConfigSource.HTTP, app.cloudConfig.current.origin);
    }

    @Test
    public void refreshFetchesPicksByConditionsAndStores() throws Exception {
        CloudConfigManager manager = fetched();
        assertEquals("hello", manager.current.values.get("greeting"));
        // Country DE from the server's header and the device's language "en": the third condition.
        assertEquals("de", manager.current.values.get("promo"));
        assertEquals("7", manager.current.httpRevision);
        assertEquals("DE", manager.signalStore.getCountryCode());
        assertTrue(manager.storage.prefs.getString("snapshot", "").contains("\"promo\":\"de\""));
        assertEquals(0, manager.storage.readHttpState().failureCount);
        assertTrue(requests.get(requests.size() - 1).matches("cb=\\d+"));
    }

    @Test
    public void refreshWhenNotNeededDoesNothing() throws Exception {
        CloudConfigManager manager = fetched();
        int asked = requests.size();
        Object before = manager.current;
        manager.refreshIfNeeded(CloudConfigRefreshContext.FOREGROUND);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, requests.size());
        assertEquals(before, manager.current);
    }

    @Test
    public void failedFetchKeepsTheLastValues() throws Exception {
        CloudConfigManager manager = fetched();
        String stored = manager.storage.prefs.getString("snapshot", null);
        manifest.delete();
        manager.storage.prefs.edit().putLong("httpLastAttemptAt", 1L).commit();
        int asked = requests.size();
        manager.refreshIfNeeded(CloudConfigRefreshContext.FOREGROUND);
        await(() -> requests.size() > asked && !manager.httpSource.inFlight);
        assertEquals("hello", manager.current.values.get("greeting"));
        assertEquals(stored, manager.storage.prefs.getString("snapshot", null));
        assertEquals(1, manager.storage.readHttpState().failureCount);
        assertNotNull(manager.storage.prefs.getString("httpManifest", null));
    }

    @Test
    public void cachedManifestIsResolvedAgainWhenTheCountryChanges() throws Exception {
        CloudConfigManager manager = fetched();
        int asked = requests.size();
        manager.signalStore.applyCountryCodeOverride("US");
        manager.refreshIfNeeded(CloudConfigRefreshContext.FOREGROUND);
        assertEquals("us", manager.current.values.get("promo"));
        assertEquals(asked, requests.size());
    }

    @Test
    public void fetchReplacesAnEarlierCacheBucket() throws Exception {
        CloudConfigManager manager = fetched();
        String url = System.getProperty("cloudconfig.manifest_url");
        System.setProperty("cloudconfig.manifest_url", url + "?cb=1&x=2&cb=3");
        try {
            manager.storage.prefs.edit().putLong("httpLastAttemptAt", 0L).commit();
            int asked = requests.size();
            ((App) RuntimeEnvironment.getApplication()).onCreate();
            await(() -> requests.size() > asked);
            assertTrue(requests.get(asked).matches("x=2&cb=\\d+"));
        } finally {
            System.setProperty("cloudconfig.manifest_url", url);
        }
    }
}
