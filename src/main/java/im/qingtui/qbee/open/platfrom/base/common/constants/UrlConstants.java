/*
 * Reads the platform base URL from a system property once, when the class is first initialized.
 */
package im.qingtui.qbee.open.platfrom.base.common.constants;

/**
 * 开放平台地址，取自系统属性 qbee.base.url
 */
public class UrlConstants {

    /**
     * If the property is set after this class initializes, the change has no effect; if it is
     * unset, TOKEN_URL starts with "null".
     */
    public static final String API_URL = System.getProperty("qbee.base.url");

    public static final String TOKEN_URL = API_URL + "/op/token";

}
