/*
 * HTTP methods; the constant's name is sent as the request method.
 */
package im.qingtui.qbee.open.platfrom.base.model.enums;

/**
 * http请求类型
 */
public enum HttpRequestTypeEnum {
    GET
}
