/*
 * One shared instance is set up by chained calls: usually init, then the setters, then addPing,
 * addDns or addHttp, and finally start. start copies the chosen checks and runs them one after
 * another on a new thread, so slow checks block only that thread; every result goes back through
 * mainHandler. Timeout, ping count, debug and the HTTP loader stay on the instance across runs,
 * while init empties the check list. Because the instance is shared, a setter called during a run
 * changes what the running checks read.
 */
package netprobe;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import fairy.easy.httpmodel.model.RequestMethod;
import fairy.easy.httpmodel.model.b_2;
import fairy.easy.httpmodel.model.g_2;
import fairy.easy.httpmodel.resource.HttpType;
import netlistener.ProbeListener;

/**
 * Checks the network towards one address, for the help screen: ping (reachability and round-trip
 * times), DNS (the addresses the host resolves to and the lookup time) and HTTP (a GET through the
 * given loader: status of the load, time and size). The checks added run in order on a worker
 * thread; each result and the end are reported on the main thread. A failed check ends the run.
 */
public class NetProbe {

    private static final String TAG = "NetProbe";
    private static final NetProbe INSTANCE = new NetProbe();

    public static NetProbe getInstance() {
        return INSTANCE;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<HttpType> checks = new ArrayList<>();
    private Context context;
    private boolean debug;
    /**
     * Defaults: each ping attempt waits up to 5000 ms, and the HTTP loader is handed 5000 as well.
     */
    private int timeoutMs = 5000;
    private int pingCount = 4;
    private g_2<?> httpLoader;

    private NetProbe() {
    }

    public NetProbe init(Context context) {
        // Keeps the application context so the shared instance does not hold on to the screen that
        // called init.
        this.context = context == null ? null : context.getApplicationContext();
        // Drops the checks added before, so each caller starts from an empty list; the other
        // settings are kept.
        checks.clear();
        return this;
    }

    public NetProbe setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public NetProbe setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public NetProbe setPingCount(int pingCount) {
        // Values below 1 become 1. This also keeps the loss percentage in ping from dividing by
        // zero.
        this.pingCount = Math.max(1, pingCount);
        return this;
    }

    /** The loader the HTTP check fetches with. */
    public NetProbe setHttpLoader(g_2<?> loader) {
        this.httpLoader = loader;
        return this;
    }

    public NetProbe addPing() {
        return add(HttpType.PING);
    }

    public NetProbe addDns() {
        return add(HttpType.DNS);
    }

    public NetProbe addHttp() {
        return add(HttpType.HTTP);
    }

    private NetProbe add(HttpType type) {
        // Duplicates are ignored and the first-add order is kept; addDns().addPing().addDns() runs
        // DNS, then ping.
        if (!checks.contains(type)) {
            checks.add(type);
        }
        return this;
    }

    /** Runs the added checks against {@code address} (a url or a bare host). */
    public void start(final String address, final ProbeListener listener) {
        // Copied on the caller's thread so a later init or add does not change the run already
        // under way.
        final List<HttpType> run = new ArrayList<>(checks);
        new Thread(new Runnable() {
            @Override
            public void run() {
                long begin = System.currentTimeMillis();
                String url = address == null ? "" : address.trim();
                if (!url.contains("://")) {
                    url = "http://" + url;
                }
                String host = Uri.parse(url).getHost();
                if (host == null || host.isEmpty()) {
                    fail(listener, "地址无效");
                    return;
                }
                for (HttpType type : run) {
                    try {
                        JSONObject result;
                        switch (type) {
                            case PING:
                                result = ping(host);
                                break;
                            case DNS:
                                result = dns(host);
                                break;
                            // HTTP is the only other type add can put in the list, so it lands
                            // here.
                            default:
                                result = http(url);
                                break;
                        }
                        log(type.getName() + " " + result);
                        // Effectively final copies for the lambda; the loop variables change
                        // before the posted callback runs.
                        final JSONObject itemResult = result;
                        final HttpType itemType = type;
                        mainHandler.post(() -> listener.onItemSuccess(itemType, itemResult));
                    } catch (Exception e) {
                        // The first exception stops the loop: later checks do not run and onFinish
                        // is never called.
                        fail(listener, type.getName() + " 评测失败: " + e.getMessage());
                        return;
                    }
                }
                final JSONObject finish = new JSONObject();
                try {
                    finish.put("address", address);
                    // Covers all checks, including address parsing and the ping waits.
                    finish.put("totalTime", System.currentTimeMillis() - begin);
                } catch (Exception ignored) {
                    // keys are plain
                }
                mainHandler.post(() -> listener.onFinish(finish));
            }
        }, TAG).start();
    }

    private JSONObject ping(String host) throws Exception {
        // An unknown host throws here, which ends the run through the catch in start.
        InetAddress target = InetAddress.getByName(host);
        JSONObject json = new JSONObject();
        JSONArray times = new JSONArray();
        int received = 0;
        long total = 0;
        for (int i = 0; i < pingCount; i++) {
            long t0 = System.nanoTime();
            // Each attempt waits up to timeoutMs, so an unreachable host costs about pingCount ×
            // timeoutMs; with the defaults that is 4 × 5000 ms = 20 s.
            boolean ok = target.isReachable(timeoutMs);
            long ms = (System.nanoTime() - t0) / 1_000_000;
            if (ok) {
                received++;
                total += ms;
                times.put(ms);
            } else {
                // -1 marks a lost attempt, and its time is left out of the total.
                times.put(-1);
            }
        }
        json.put("host", host);
        json.put("ip", target.getHostAddress());
        json.put("sent", pingCount);
        json.put("received", received);
        // Integer percent, truncated. Example: 4 sent and 1 received gives 300/4 = "75%"; 3 sent
        // and 1 received gives 200/3 = "66%".
        json.put("loss", (pingCount - received) * 100 / pingCount + "%");
        // Averaged over the answered attempts only; -1 when none answered.
        json.put("avgTime", received == 0 ? -1 : total / received);
        json.put("times", times);
        return json;
    }

    private JSONObject dns(String host) throws Exception {
        long t0 = System.currentTimeMillis();
        // Throws when the host cannot be resolved, which ends the run. The time measured covers
        // this lookup and the list building.
        InetAddress[] all = InetAddress.getAllByName(host);
        JSONObject json = new JSONObject();
        JSONArray ips = new JSONArray();
        for (InetAddress a : all) {
            ips.put(a.getHostAddress());
        }
        json.put("host", host);
        json.put("ips", ips);
        json.put("time", System.currentTimeMillis() - t0);
        return json;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private JSONObject http(String url) throws Exception {
        // Without a loader the HTTP check throws, and start reports that as a failed run.
        if (httpLoader == null) {
            throw new IllegalStateException("no http loader");
        }
        final g_2 loader = httpLoader;
        // The latch turns the callback into a blocking call on the worker thread. Callback c
        // stores an error and d stores a result, and whichever runs counts down.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Object> data = new AtomicReference<>();
        final AtomicReference<Exception> error = new AtomicReference<>();
        long t0 = System.currentTimeMillis();
        loader.c(timeoutMs).e(new b_2(url, RequestMethod.GET, null, null)).d(new g_2.a_2<Object>() {
            @Override
            public void c(Exception e) {
                error.set(e);
                done.countDown();
            }

            @Override
            public void d(Object result) {
                data.set(result);
                done.countDown();
            }
        });
        // Blocks the worker thread until one of the two callbacks runs.
        done.await();
        loader.b();
        if (error.get() != null) {
            // Rethrowing lets start's catch report the loader's error and end the run.
            throw error.get();
        }
        Object body = data.get();
        JSONObject json = new JSONObject();
        json.put("url", url);
        json.put("time", System.currentTimeMillis() - t0);
        // The length of the result's string form in characters, not bytes; 0 when the result is
        // null.
        json.put("size", body == null ? 0 : String.valueOf(body).length());
        return json;
    }

    /**
     * Logs first, then calls the listener on the main thread like the other callbacks.
     */
    private void fail(final ProbeListener listener, final String message) {
        log(message);
        mainHandler.post(() -> listener.onFail(message));
    }

    private void log(String message) {
        // Logs only after setDebug(true).
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
