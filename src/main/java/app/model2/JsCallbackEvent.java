/*
 * Extends BaseJsEvent with the fields of a JavaScript callback: an event type, the callback name,
 * a parameter string, an extra string and an int code, plus the custom editor's request URL,
 * additional params and component control. Every field is public. The first five have both a
 * getter and a setter, while the three editor fields have setters only, so they are read through
 * the fields.
 */
package app.model2;

import com.qianfanyun.base.entity.event.BaseJsEvent;

public class JsCallbackEvent extends BaseJsEvent {

    public String eventType;
    public String jsCallbackName;
    public String eventParam;
    public String eventExtra;
    /**
     * Defaults to 0 when setEventCode is never called.
     */
    public int eventCode;

    public String getEventParam() {
        return eventParam;
    }

    public String getEventExtra() {
        return eventExtra;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }

    public void setEventExtra(String eventExtra) {
        this.eventExtra = eventExtra;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

    /**
     * The custom editor's settings, as the page passed them to showCustomEditor.
     */
    public String requestUrl;
    public String additionalParams;
    public String componentControl;

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setAdditionalParams(String additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setComponentControl(String componentControl) {
        this.componentControl = componentControl;
    }
}
