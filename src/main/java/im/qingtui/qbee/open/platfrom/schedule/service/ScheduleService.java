/*
 * Queries the schedule endpoints for work-group data, either by date or by employee. Each call
 * gets a token from TokenUtils, sends the given parameter object through
 * HttpClientRequestUtils.getRequest, and turns the response into a typed value with
 * converterToData.
 */
package im.qingtui.qbee.open.platfrom.schedule.service;

import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.schedule.model.constant.UrlConstant;
import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupDateParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupEmployeeParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupInfoVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupListVO;

import java.util.List;
import java.util.Objects;

/**
 * 排班服务
 */
public class ScheduleService {

    /**
     * 根据日期查询员工排班组信息（用于在某个日期查看组内的排班信息）
     *
     * @param param 参数集合
     * @return 查询出的信息
     */
    public static List<WorkGroupListVO> getWorkGroupDetailByDate(WorkGroupDateParam param) {
        // Callers pass no token here; TokenUtils.getToken() is called on every request.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstant.WORK_GROUP_LIST_DATE_URL, TokenUtils.getToken(), param);
        // The body is read as a BaseList wrapper and only its list is returned. If converterToData
        // yields null, Objects.requireNonNull throws NullPointerException instead of returning
        // null.
        return Objects.requireNonNull(HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<BaseList<WorkGroupListVO>>() {
        })).getList();
    }

    /**
     * 获取员工所属的工作组信息
     *
     * @param workGroupEmployeeParam 参数集合
     * @return 工作组信息
     */
    public static WorkGroupInfoVo getWorkGroupInfoByEmployee(WorkGroupEmployeeParam workGroupEmployeeParam) {
        // Unlike the date query, the result is neither unwrapped nor null-checked, so whatever
        // converterToData returns goes straight to the caller.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstant.LIST_EMPLOYEE_WORK_GROUP_URL, TokenUtils.getToken(), workGroupEmployeeParam);
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<WorkGroupInfoVo>() {
        });
    }

}
