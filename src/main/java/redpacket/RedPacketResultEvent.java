package redpacket;

import com.ixtavik.forum.entity.pai.PaiDetailsEntity;

/**
 * The outcome of a tip paid from a thread page with that tag.
 */
public class RedPacketResultEvent {
    public String tag;
    public int callbackType;
    public int status;
    public int action;
    public PaiDetailsEntity.DataEntity.RepliesEntity data;
    public float gold;
    public String functionName;
    public int orderId;
    public String authorId;
    public String error;

    public RedPacketResultEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCallbackType() {
        return callbackType;
    }

    public void setCallbackType(int callbackType) {
        this.callbackType = callbackType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public PaiDetailsEntity.DataEntity.RepliesEntity getData() {
        return data;
    }

    public void setData(PaiDetailsEntity.DataEntity.RepliesEntity data) {
        this.data = data;
    }

    public float getGold() {
        return gold;
    }

    public void setGold(float gold) {
        this.gold = gold;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

}
