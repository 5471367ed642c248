/*
 * Both fields are final and set once in the constructor; objectData is an Object, so receivers
 * must cast it themselves.
 */
package com.dalneto.czdl.event;

/**
 * EventBus消息：消息文字加可选的数据
 */
public class MsgEvent {
    private final String msg;
    private final Object objectData;

    public MsgEvent(String msg, Object objectData) {
        this.msg = msg;
        this.objectData = objectData;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObjectData() {
        return objectData;
    }
}
