/*
 * Builds a ConfigFetchStore over two encrypted file targets, fetched.json first and active.json
 * second. It also gets a listener registry whose one listener collects ConfigUpdate objects and a
 * consumer that collects logged experiment lists, and everything runs on a same-thread executor.
 * Each test writes files with save, runs ConfigUpdateDispatcher.then through activate, and then
 * checks the returned flag, the active file, both targets' cached reads, the updates and the
 * experiment log.
 */
package remoteconfig.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.auth.l_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import configstorage.EncryptedFileTarget;
import configstorage.FileContent2;
import configstorage.FileStore;
import configupdate.ConfigUpdate;
import registry.ListenerRegistry;
import tasks.SignInTask;

/** Activation of a fetched config: ConfigUpdateDispatcher with ConfigTaskCallback kind 0. */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateDispatcherTest {
    /**
     * Runs each task on the calling thread, so every task, including the one activate gets back,
     * is complete before the call returns.
     */
    private final Executor direct = Runnable::run;
    private final List<ConfigUpdate> updates = new ArrayList<>();
    private final List<List<Map<String, String>>> experimentsLogged = new ArrayList<>();
    private Context context;
    private ConfigFetchStore store;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ListenerRegistry registry = new ListenerRegistry(new l_2(0, null, null), direct);
        // The cast gives the method reference the listener interface as its target type.
        registry.listeners.add((updatelisteners.ConfigUpdateListener) updates::add);
        store = new ConfigFetchStore(new EncryptedFileTarget(direct, new FileStore(context, "fetched.json")),
                new EncryptedFileTarget(direct, new FileStore(context, "active.json")),
                experimentsLogged::add, registry, direct);
    }

    /**
     * Writes one parameter "greeting", one experiment named "exp-" plus the value, and one rollout
     * affecting "greeting", all at the given fetch time. A fresh target does the write, so the
     * store sees the content only by reading the file.
     */
    private FileContent2 save(String fileName, String value, long fetchTime) throws Exception {
        JSONObject values = new JSONObject().put("greeting", value);
        JSONArray experiments = new JSONArray().put(new JSONObject().put("experimentId", "exp-" + value));
        JSONArray rollouts = new JSONArray().put(new JSONObject().put("rolloutId", "r1").put("variantId", "v1")
                .put("affectedParameterKeys", new JSONArray().put("greeting")));
        FileContent2 content = new FileContent2(values, new Date(fetchTime), experiments, new JSONObject(), 3L, rollouts);
        new EncryptedFileTarget(direct, new FileStore(context, fileName)).write(content);
        return content;
    }

    /**
     * The result is a Boolean telling whether the fetched config was activated.
     */
    private Object activate() {
        SignInTask task = new ConfigUpdateDispatcher(store).then((Object) null);
        assertTrue(task.isComplete());
        return task.getResult();
    }

    @Test
    public void newerFetchIsWrittenCachedActivatedAndNotified() throws Exception {
        save("fetched.json", "hello", 2000L);
        save("active.json", "old", 1000L);

        // Fetch time 2000 is newer than the active 1000, so activation happens.
        assertEquals(Boolean.TRUE, activate());

        FileContent2 active = store.secondaryTarget.read();
        assertEquals("hello", active.defaults.getString("greeting"));
        assertEquals(2000L, active.fetchTime.getTime());
        // The active target's cached read now holds the new config, while the fetched target's
        // cached read holds null.
        assertEquals("hello", ((FileContent2) store.secondaryTarget.pending.getResult()).defaults.getString("greeting"));
        assertNull(store.primaryTarget.pending.getResult());
        assertEquals(1, experimentsLogged.size());
        assertEquals("exp-hello", experimentsLogged.get(0).get(0).get("experimentId"));
        assertEquals(1, updates.size());
        // The assignment pairs the rollout's affected key with that key's value in the fetched
        // config.
        ConfigUpdate.Assignment assignment = updates.get(0).assignments.get(0);
        assertEquals("greeting", assignment.parameterKey);
        assertEquals("hello", assignment.parameterValue);
    }

    @Test
    public void equalFetchTimesSkipActivation() throws Exception {
        save("fetched.json", "hello", 2000L);
        save("active.json", "old", 2000L);

        // A fetch that is not strictly newer than the active one (2000 against 2000) is not
        // activated.
        assertEquals(Boolean.FALSE, activate());

        assertEquals("old", store.secondaryTarget.read().defaults.getString("greeting"));
        // The fetched config stays cached in the first target, and no listener call or experiment
        // log happens.
        assertEquals("hello", ((FileContent2) store.primaryTarget.pending.getResult()).defaults.getString("greeting"));
        assertTrue(updates.isEmpty());
        assertTrue(experimentsLogged.isEmpty());
    }

    @Test
    public void nothingFetchedIsNotActivatedAndNothingActiveTakesTheFetch() throws Exception {
        save("active.json", "old", 1000L);
        // With no fetched file there is nothing to activate, and the active file is untouched.
        assertEquals(Boolean.FALSE, activate());
        assertEquals("old", store.secondaryTarget.read().defaults.getString("greeting"));

        context.deleteFile("active.json");
        // The second target's cached read of "old" from the first run is cleared, so the next
        // activate reads the now missing file.
        store.secondaryTarget.pending = null;
        save("fetched.json", "first", 500L);
        // Clears the first target's cached read of the missing fetch, so the new fetched.json is
        // read.
        store.primaryTarget.pending = null;
        // With nothing active, even an early fetch at 500 is activated.
        assertEquals(Boolean.TRUE, activate());
        assertEquals("first", store.secondaryTarget.read().defaults.getString("greeting"));
        assertEquals(1, updates.size());
    }
}
