/*
 * Caches one platform token in static fields and signs in again at TOKEN_URL only when no token is
 * held or it has expired. The method is synchronized, so concurrent callers wait for a single
 * fetch.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import im.qingtui.qbee.open.platfrom.base.common.constants.UrlConstants;

/**
 * 用系统属性 qbee.service.id 和 qbee.service.secret 换取token，过期前重复使用
 */
public class TokenUtils {

    private static String token;

    private static long expireAt;

    public static synchronized String getToken() {
        if (token == null || System.currentTimeMillis() >= expireAt) {
            JSONObject param = new JSONObject()
                    .fluentPut("serviceId", System.getProperty("qbee.service.id"))
                    .fluentPut("serviceSecret", System.getProperty("qbee.service.secret"));
            // The credentials travel as query parameters, and no token header is sent on this
            // call.
            JSONObject data = HttpClientRequestUtils.converterToData(HttpClientRequestUtils.getRequest(UrlConstants.TOKEN_URL, null, param),
                    new TypeReference<JSONObject>() {
                    });
            token = data.getString("token");
            // expireIn is in seconds, so 7200 sets expireAt to now plus 7,200,000 ms. A missing
            // value reads as 0, which makes the next call fetch again.
            expireAt = System.currentTimeMillis() + data.getLongValue("expireIn") * 1000;
        }
        return token;
    }
}
