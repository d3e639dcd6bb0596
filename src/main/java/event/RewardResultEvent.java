/*
 * Carries the outcome of one tip back to the screen whose tag it holds. The event holds the status
 * and step reached, the target type, the amount and cash text, a description, an order id, an
 * error message and a reply entity when one is given. The two-argument constructor sets only tag
 * and functionName, so the sender fills the rest by setters.
 */
package event;

import com.ixtavik.forum.entity.pai.PaiDetailsEntity;

/**
 * The outcome of a tip (reward) paid from the screen with that tag. The screens that read it name
 * some fields differently (state for status, step for action, callbackName for functionName, desc
 * for content, errorMsg for errorMessage, seriesType for targetType); those accessors reach the same
 * fields.
 */
public class RewardResultEvent {
    public String tag;
    public String functionName;
    public int status;
    public int action;
    public int targetType;
    /**
     * amount is a float while cash is a string, so one sum can travel as a number and as display
     * text; nothing here keeps the two in step.
     */
    public float amount;
    public String cash;
    public String content;
    /**
     * orderId stays 0 when the sender sets none.
     */
    public int orderId;
    public String errorMessage;
    /**
     * reply stays null unless the sender sets it, so receivers must check it before use.
     */
    public PaiDetailsEntity.DataEntity.RepliesEntity reply;

    public RewardResultEvent() {
    }

    public RewardResultEvent(String tag, String functionName) {
        this.tag = tag;
        this.functionName = functionName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getSeriesType() {
        return targetType;
    }

    /**
     * setSeriesType writes targetType, so after setSeriesType(2) then setTargetType(5) both
     * getSeriesType and getTargetType return 5, the last value written.
     */
    public void setSeriesType(int seriesType) {
        this.targetType = seriesType;
    }

    public int getState() {
        return status;
    }

    /**
     * setState and setStatus share one field, so mixing the two names across a sender and a
     * receiver still passes the value.
     */
    public void setState(int state) {
        this.status = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStep() {
        return action;
    }

    public void setStep(int step) {
        this.action = step;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCallbackName() {
        return functionName;
    }

    /**
     * setCallbackName replaces functionName, so it also changes what getFunctionName returns;
     * unlike CaptureEvent, this class has no separate callbackName field.
     */
    public void setCallbackName(String callbackName) {
        this.functionName = callbackName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getDesc() {
        return content;
    }

    /**
     * setDesc overwrites content, so calling both setContent and setDesc keeps only the value from
     * the later call.
     */
    public void setDesc(String desc) {
        this.content = desc;
    }

    public String getErrorMsg() {
        return errorMessage;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMessage = errorMsg;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public PaiDetailsEntity.DataEntity.RepliesEntity getReply() {
        return reply;
    }

    public void setReply(PaiDetailsEntity.DataEntity.RepliesEntity reply) {
        this.reply = reply;
    }

}
