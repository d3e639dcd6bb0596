package netlistener;

import fairy.easy.httpmodel.resource.HttpType;

import org.json.JSONObject;

/** The outcome of a network check run by {@link netprobe.NetProbe}; called on the main thread. */
public interface ProbeListener {

    /** One check (ping, DNS or HTTP) finished; its figures are in the object. */
    void onItemSuccess(HttpType httpType, JSONObject jsonObject);

    /** All checks finished; {@code totalTime} is the whole run in milliseconds. */
    void onFinish(JSONObject jsonObject);

    /** The run stopped at a failed check. */
    void onFail(String e);
}
