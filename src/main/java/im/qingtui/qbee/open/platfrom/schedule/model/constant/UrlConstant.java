/*
 * Builds the schedule service endpoint URLs as string constants, each appended to one shared
 * schedule path that itself extends the platform API root.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.constant;

import im.qingtui.qbee.open.platfrom.base.common.constants.UrlConstants;

public class UrlConstant {

    /**
     * Every other constant here is built from this one, so changing it moves all endpoints
     * together.
     */
    public static final String SCHEDULE_URL = UrlConstants.API_URL + "/op/schedule";

    public static final String GET_SCHEDULE_TURN_LIST_URL = SCHEDULE_URL + "/turn/list";

    public static final String SCHEDULE_TURN_URL = SCHEDULE_URL + "/turn";

    public static final String WORKING_WORK_GROUP_URL = SCHEDULE_URL + "/working/work/group";

    public static final String LIST_WORK_GROUP_URL = SCHEDULE_URL + "/work/group/list";

    public static final String SPECIAL_HOLIDAY_URL = SCHEDULE_URL + "/special/holiday";

    public static final String LIST_EMPLOYEE_WORK_GROUP_URL = SCHEDULE_URL + "/employee/work/group/list";

    public static final String WORK_GROUP_EMPLOYEE_LIST_URL = SCHEDULE_URL + "/work/group/employee/list";

    public static final String WORK_GROUP_URL = SCHEDULE_URL + "/work/group";

    /**
     * Extends the work group path, adding a date suffix to its list endpoint.
     */
    public static final String WORK_GROUP_LIST_DATE_URL = SCHEDULE_URL + "/work/group/list/date";

}
