/*
 * Wraps the work-group endpoints: an employee's current group, paged groups, a special holiday,
 * the employees using a group in an organization, and a group's detail by id. Each no-token
 * overload gets a token with TokenUtils.getToken() and delegates to the matching token overload.
 * Responses are handled in two ways: getRequest plus converterToData, or getBaseHttpVO with an
 * explicit GET. The GET path accepts only code 0, parsing getDataJson() with fastjson, and
 * otherwise throws IllegalRequestException carrying a BaseResult built from the response.
 */
package im.qingtui.qbee.open.platfrom.schedule.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseData;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.schedule.model.constant.UrlConstant;
import im.qingtui.qbee.open.platfrom.schedule.model.param.EmployeeOrgWorkGroupParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.PageBaseParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.BaseVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.HolidayVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupVo;

/**
 * @Description:工作组服务
 */
public class WorkGroupService {

    public static BaseData<WorkGroupVo> listCurrentWorkGroup(String employeeId) {
        return listCurrentWorkGroup(employeeId, TokenUtils.getToken());
    }

    /**
     * 列出员工当前在使用的工作组
     *
     * @param employeeId 员工ID
     * @return 列出员工当前在使用的工作组信息
     */
    public static BaseData<WorkGroupVo> listCurrentWorkGroup(String employeeId, String token) {
        // The employee id string itself is passed as the request parameter, not a parameter
        // object.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstant.WORKING_WORK_GROUP_URL, token, employeeId);
        WorkGroupVo data = HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<WorkGroupVo>() {
        });
        // The body is read as a bare WorkGroupVo, so it is wrapped in a new BaseData here rather
        // than parsed as one.
        return new BaseData<>(data);
    }

    public static BaseList<WorkGroupVo> pageWorkGroup(PageBaseParam pageWorkGroupParam) {
        return pageWorkGroup(pageWorkGroupParam, TokenUtils.getToken());
    }

    public static BaseList<WorkGroupVo> pageWorkGroup(PageBaseParam pageWorkGroupParam, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstant.LIST_WORK_GROUP_URL, token, pageWorkGroupParam);
        // Code 0 is the only success value; for example, a code of 1 skips parsing and reaches the
        // throw below.
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(),
                    new TypeReference<BaseList<WorkGroupVo>>() {
                    });
        }
        // The exception is built from a BaseResult made from the full response rather than from a
        // message string.
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    public static BaseData<HolidayVo> getHolidayById(String holidayId) {
        return getHolidayById(holidayId, TokenUtils.getToken());
    }

    public static BaseData<HolidayVo> getHolidayById(String holidayId, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstant.SPECIAL_HOLIDAY_URL, token, holidayId);
        // Unlike listCurrentWorkGroup, the BaseData wrapper is parsed from the body itself, so the
        // server data must already have the BaseData shape.
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(),
                    new TypeReference<BaseData<HolidayVo>>() {
                    });
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 列出指定主体，指定工作组下使用的员工列表
     *
     * @return 获取当前班次组使用管理信息
     */
    public static BaseList<BaseVo> listEmployeeByOrgIdAndWorkGroupId(EmployeeOrgWorkGroupParam employeeOrgWorkGroupParam) {
        return listEmployeeByOrgIdAndWorkGroupId(employeeOrgWorkGroupParam, TokenUtils.getToken());
    }

    /**
     * 列出指定主体，指定工作组下使用的员工列表
     *
     * @return 获取当前班次组使用管理信息
     */
    public static BaseList<BaseVo> listEmployeeByOrgIdAndWorkGroupId(EmployeeOrgWorkGroupParam employeeOrgWorkGroupParam, String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstant.WORK_GROUP_EMPLOYEE_LIST_URL, token, employeeOrgWorkGroupParam);
        // Uses the same code-0 check as pageWorkGroup, with the list elements read as BaseVo.
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(),
                    new TypeReference<BaseList<BaseVo>>() {
                    });
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 通过id查询工作组详细信息
     *
     * @param id 工作组id
     * @return 返回工作组信息
     */
    public static WorkGroupVo getWorkGroupDetailById(String id) {
        // This lookup goes through converterToData instead of the code-0 check, so failures are
        // handled however that utility handles them.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstant.WORK_GROUP_URL, TokenUtils.getToken(), id);
        return HttpClientRequestUtils.converterToData(baseHttpVO, new TypeReference<WorkGroupVo>() {
        });
    }

}
