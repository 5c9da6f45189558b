/*
 * Reads schedule turns, either as a paged list or as the detail of one turn by id. The
 * one-argument list method gets a token from TokenUtils and delegates to the overload that takes
 * an explicit token. The detail lookup always uses TokenUtils.
 */
package im.qingtui.qbee.open.platfrom.schedule.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.schedule.model.constant.UrlConstant;
import im.qingtui.qbee.open.platfrom.schedule.model.param.PageBaseParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.TurnVo;

/**
 * 排班班次服务
 */
public class ScheduleTurnService {

    public static BaseList<TurnVo> pageScheduleTurnList(PageBaseParam pageScheduleTurnListParam) {
        return pageScheduleTurnList(pageScheduleTurnListParam, TokenUtils.getToken());
    }

    /**
     * 查询分页班次列表
     *
     * @param pageScheduleTurnListParam 参数集合
     * @return 查询出的信息
     */
    @Deprecated
    public static BaseList<TurnVo> pageScheduleTurnList(PageBaseParam pageScheduleTurnListParam, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstant.GET_SCHEDULE_TURN_LIST_URL, token, pageScheduleTurnListParam);
        // The page is parsed straight from the string form of getDataJson(), without
        // converterToData and without a response-code check. The anonymous TypeReference subclass
        // keeps the BaseList<TurnVo> type argument at runtime, so fastjson builds TurnVo elements.
        return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<TurnVo>>() {
        });
    }

    /**
     * 通过班次id获取班次详情
     *
     * @param id 班次id
     * @return 查询的详细信息
     */
    public static TurnVo getScheduleTurnDetail(String id) {
        // The bare id is wrapped in an IdParam, so it is sent the same way as the other parameter
        // objects.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstant.SCHEDULE_TURN_URL, TokenUtils.getToken(), new IdParam(id));
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<TurnVo>() {
        });
    }
}
