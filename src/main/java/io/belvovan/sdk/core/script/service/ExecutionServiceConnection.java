package io.belvovan.sdk.core.script.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.belvovan.sdk.core.APSCallback;
import io.belvovan.sdk.core.script.ExecutionRequest;
import io.belvovan.sdk.core.script.ScriptOperations;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs crop scripts in {@link ExecutionService}: binds to it on first use, and hands it the calls
 * made before it is connected once it is.
 */
public class ExecutionServiceConnection implements ServiceConnection, ScriptOperations {
    private final Context context;
    private final List<Runnable> pending = new ArrayList<>();
    private ScriptOperations service;
    private boolean bound;

    public ExecutionServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((ExecutionService.LocalBinder) binder).scripts();
        for (Runnable call : pending) {
            call.run();
        }
        pending.clear();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
        bound = false;
    }

    @Override
    public void start(final ExecutionRequest request, final APSCallback<Void> callback) {
        call(new Runnable() {
            @Override
            public void run() {
                service.start(request, callback);
            }
        });
    }

    @Override
    public void stop(final String id) {
        call(new Runnable() {
            @Override
            public void run() {
                service.stop(id);
            }
        });
    }

    @Override
    public synchronized boolean isRunning(String id) {
        return service != null && service.isRunning(id);
    }

    private synchronized void call(Runnable call) {
        if (service != null) {
            call.run();
            return;
        }
        pending.add(call);
        if (!bound) {
            bound = context.bindService(new Intent(context, ExecutionService.class), this,
                    Context.BIND_AUTO_CREATE);
        }
    }
}
