/*
 * Carries one reward outcome as a plain object whose public fields are filled through a
 * constructor and setters, with the tag tying it to the page that asked. Numeric fields start at 0
 * and strings at null until set, so an unset status, step or result reads the same as a real 0.
 */
package reward;

/**
 * The outcome of a reward (ad or tip) asked for by the web page with that tag.
 */
public class RewardEvent {
    public String tag;
    public int type;
    public int status;
    public int step;
    public int result;
    public int rewardType;
    public float amount;
    /**
     * Only functionName is set by a constructor; callbackName is filled solely through
     * setCallbackName, so it stays null on an event built with the two-argument constructor until
     * that setter runs.
     */
    public String functionName;
    public String callbackName;
    public int orderId;
    public String desc;
    public String error;

    /**
     * Leaves every field at its default (ints 0, amount 0.0, strings null), for filling one setter
     * at a time.
     */
    public RewardEvent() {
    }

    /**
     * Sets only the tag and function name; all other fields keep their defaults until a setter
     * runs.
     */
    public RewardEvent(String tag, String functionName) {
        this.tag = tag;
        this.functionName = functionName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

}
