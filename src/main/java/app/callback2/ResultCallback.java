/*
 * Declares the callbacks a producer uses to report the course and outcome of an operation: a bare
 * ready signal, a cancellation, integer codes, boolean flags, and results carried as string-keyed
 * maps or as a list of maps. The interface fixes no order between the calls, so an implementation
 * should handle them in any sequence. Only notifyOptional and notifyError mark their map as
 * nullable, so those two must tolerate a null argument.
 */
package app.callback2;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface ResultCallback {

    void notifyReady();

    void notifyResult(Map<String, Object> params);

    void notifyCancelled();

    void notifyFailure(Map<String, Object> params);

    void notifyUpdate(Map<String, Object> params);

    void notifyProgress(Map<String, Object> params);

    void notifyComplete(Map<String, Object> params);

    void notifyDetail(Map<String, Object> params);

    void notifyExtra(Map<String, Object> params);

    void notifyCode(int code);

    void notifyCodeWithData(int code, Map<String, Object> params);

    void notifyPayload(Map<String, Object> params);

    void notifyFlagged(boolean flag, Map<String, Object> params);

    void notifyEnabled(boolean enabled);

    void notifyList(List<Map<String, Object>> results);

    void notifyOptional(@Nullable Map<String, Object> params);

    void notifyPending(Map<String, Object> params);

    /**
     * code and message arrive separately from the map, so an error can be reported with no extra
     * data by passing null.
     */
    void notifyError(int code, String message, @Nullable Map<String, Object> params);

    void notifySuccess(Map<String, Object> params);

    void notifyResume(Map<String, Object> params);

    void notifyToggle(boolean enabled, Map<String, Object> params);
}
