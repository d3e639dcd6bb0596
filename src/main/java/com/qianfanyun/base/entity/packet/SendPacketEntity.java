/*
 * Describes a red packet to send. The constructor fixes a RedPacketTargetType and an int target
 * id; setters add type, packetMsg, fromJs and funcationName afterwards. Until those setters run,
 * the strings are null and fromJs is false.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;

/**
 * What a red packet is sent to (a chat, group, post or feed item) and its options.
 */
public class SendPacketEntity implements Serializable {

    private RedPacketTargetType targetType;
    private int targetId;
    private String type;
    private String packetMsg;
    private boolean fromJs;
    private String funcationName;

    public SendPacketEntity(RedPacketTargetType targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPacketMsg() {
        return packetMsg;
    }

    public void setPacketMsg(String packetMsg) {
        this.packetMsg = packetMsg;
    }

    public boolean isFromJs() {
        return fromJs;
    }

    public void setFromJs(boolean fromJs) {
        this.fromJs = fromJs;
    }

    public String getFuncationName() {
        return funcationName;
    }

    public void setFuncationName(String funcationName) {
        this.funcationName = funcationName;
    }

    /**
     * Each constant carries a fixed index from 1 to 5 in declaration order. For example,
     * getIndex() of RED_PACKET_TARGET_TYPE_CHAT gives 3 while its ordinal() gives 2. Code that
     * needs the numeric value should read getIndex(), which keeps its value if the constants are
     * reordered.
     */
    public enum RedPacketTargetType {
        RED_PACKET_TARGET_TYPE_POST(1),
        RED_PACKET_TARGET_TYPE_PAI(2),
        RED_PACKET_TARGET_TYPE_CHAT(3),
        RED_PACKET_TARGET_TYPE_GROUP(4),
        RED_PACKET_TARGET_TYPE_AGAINAGAIN(5);

        private final int index;

        RedPacketTargetType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
