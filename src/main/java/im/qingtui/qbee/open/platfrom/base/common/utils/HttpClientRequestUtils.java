/*
 * Sends requests to the open platform and unwraps its JSON envelope of code, message and data.
 * getBaseHttpVO builds the URL from the param, adds the token header when one is given, and
 * returns the parsed envelope as a BaseHttpVO. Callers then pass it to converterToData, which
 * rejects non-zero codes and maps data onto the requested type.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/**
 * 向开放平台发送http请求
 */
public class HttpClientRequestUtils {

    /**
     * One client is shared by every request instead of being built per call.
     */
    private static final HttpClient HTTP_CLIENT = HttpClient.newHttpClient();

    public static BaseHttpVO getRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.GET, url, token, param);
    }

    /**
     * 发送请求
     *
     * @param param String为路径的最后一段，其他对象的非空属性为查询参数
     * @return 开放平台的应答
     */
    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum requestType, String url, String token, Object param) {
        // A String param "t2" turns url .../turn into .../turn/t2, while a bean with id "t2" turns
        // it into .../turn?id=t2.
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url + toUrlSuffix(param)))
                .method(requestType.name(), HttpRequest.BodyPublishers.noBody());
        // The token call passes null because no token exists yet.
        if (token != null) {
            builder.header("token", token);
        }
        try {
            // The HTTP status is never checked; success is judged only by the code field in the
            // body, later in converterToData.
            JSONObject body = JSON.parseObject(HTTP_CLIENT.send(builder.build(), HttpResponse.BodyHandlers.ofString()).body());
            return new BaseHttpVO(body.getInteger("code"), body.getString("message"), body.getJSONObject("data"));
        } catch (IOException | InterruptedException e) {
            // Network failures and interruption surface as an unchecked IllegalStateException
            // naming the URL without its suffix.
            throw new IllegalStateException("request to " + url + " failed", e);
        }
    }

    /**
     * 返回码为0时取出数据，否则抛出IllegalRequestException
     */
    public static <T> T converterToData(BaseHttpVO baseHttpVO, TypeReference<T> typeReference) {
        if (0 != baseHttpVO.getCode()) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
        // Re-parsing the data text through the TypeReference keeps generic element types such as
        // BaseList<TurnVo>; absent data yields null.
        return baseHttpVO.getDataJson() == null ? null : JSONObject.parseObject(baseHttpVO.getDataJson().toString(), typeReference);
    }

    private static String toUrlSuffix(Object param) {
        if (param == null) {
            return "";
        }
        if (param instanceof String pathSegment) {
            return "/" + encode(pathSegment);
        }
        // Other params must serialize to a JSON object, or the cast fails; a bean whose properties
        // are all null leaves a bare "?".
        StringJoiner query = new StringJoiner("&", "?", "");
        ((JSONObject) JSON.toJSON(param)).forEach((key, value) -> query.add(encode(key) + "=" + encode(String.valueOf(value))));
        return query.toString();
    }

    private static String encode(String value) {
        // Form encoding: a space becomes "+", not %20.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
