package event;

import com.ixtavik.forum.entity.pai.PaiDetailsEntity;

/**
 * The outcome of a tip (reward) paid from the screen with that tag.
 */
public class RewardResultEvent {
    public String tag;
    public String functionName;
    public int seriesType;
    public int state;
    public int status;
    public int step;
    public int action;
    public int targetType;
    public float amount;
    public String cash;
    public String content;
    public String callbackName;
    public String orderId;
    public String desc;
    public String errorMsg;
    public String errorMessage;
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
        return seriesType;
    }

    public void setSeriesType(int seriesType) {
        this.seriesType = seriesType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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
