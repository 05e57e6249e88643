package io.belvovan.sdk.core.script;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.core.record.event.RecordEvent;
import io.belvovan.sdk.core.record.event.SyncEvent;
import io.belvovan.sdk.core.sting.StingOperations;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.script.Bindings;
import javax.script.ScriptEngine;

/**
 * Runs a crop's script on a fresh engine, with the app's stings bound by their names and
 * {@link ScriptApi} bound as "sdk". The script must end within the timeout; its crop then runs
 * until it is stopped, and its script API stops posting.
 */
public class ExecutionHandler {
    public static final String SCRIPT_API_NAME = "sdk";

    private final Provider<ScriptEngine> engineProvider;
    private final APSEventBus eventBus;
    private final StingOperations stingOperations;
    private final int timeout;
    private final Map<String, ScriptApi> running = new ConcurrentHashMap<>();

    @Inject
    public ExecutionHandler(Provider<ScriptEngine> engineProvider, APSEventBus eventBus,
                            StingOperations stingOperations,
                            @Named("executionMillisecondsTimeout") Integer timeout) {
        this.engineProvider = engineProvider;
        this.eventBus = eventBus;
        this.stingOperations = stingOperations;
        this.timeout = timeout;
    }

    /**
     * Throws what the script threw, or a TimeoutException when it did not end in time; its thread
     * is then interrupted.
     */
    public void start(final ExecutionRequest request) throws Exception {
        final ScriptEngine engine = engineProvider.get();
        final Bindings bindings = engine.createBindings();
        bindings.putAll(stingOperations.stings());
        final ScriptApi api = new ScriptApi(request.cropId, eventBus);
        bindings.put(SCRIPT_API_NAME, api);
        FutureTask<Object> execution = new FutureTask<>(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return engine.eval(request.script, bindings);
            }
        });
        new Thread(execution, "Script-" + request.cropId).start();
        try {
            execution.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            api.closed = true;
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        } catch (TimeoutException e) {
            api.closed = true;
            execution.cancel(true);
            throw new TimeoutException("Script of crop " + request.cropId + " ran past "
                    + timeout + " ms");
        }
        running.put(request.cropId, api);
    }

    public void stop(String id) {
        ScriptApi api = running.remove(id);
        if (api != null) {
            api.closed = true;
        }
    }

    public boolean isRunning(String id) {
        return running.containsKey(id);
    }

    /**
     * What a crop's script calls as "sdk": record(json) keeps a record (JSON text), sync() asks
     * for the crop's records and media to be uploaded.
     */
    public static final class ScriptApi {
        private final String cropId;
        private final APSEventBus eventBus;
        private volatile boolean closed;

        ScriptApi(String cropId, APSEventBus eventBus) {
            this.cropId = cropId;
            this.eventBus = eventBus;
        }

        public void record(String json) {
            if (!closed) {
                eventBus.post(new RecordEvent(cropId, json, System.currentTimeMillis()));
            }
        }

        public void sync() {
            if (!closed) {
                eventBus.post(new SyncEvent(cropId, String.valueOf(System.currentTimeMillis()),
                        new HashMap<String, Object>()));
            }
        }
    }
}
