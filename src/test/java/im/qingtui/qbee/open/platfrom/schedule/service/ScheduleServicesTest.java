/*
 * JUnit tests of the schedule and work-group services against a local HTTP server loaded from a
 * JSON data file. @BeforeAll points the client's system properties at that server, and each test
 * checks one service call against values the data file is expected to hold.
 */
package im.qingtui.qbee.open.platfrom.schedule.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.schedule.model.param.EmployeeOrgWorkGroupParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.PageBaseParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupDateParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupEmployeeParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.BaseVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupInfoVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupListVO;
import java.util.List;
import openplatform.OpenPlatformServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScheduleServicesTest {

    @BeforeAll
    static void startPlatform() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the bound address.
        int port = OpenPlatformServer.start(0, "stubs/schedule-data.json").getAddress().getPort();
        // UrlConstants reads this property only once, when the class first initializes, so it must
        // be set before any service call.
        System.setProperty("qbee.base.url", "http://127.0.0.1:" + port);
        // TokenUtils reads these credentials on every token fetch.
        System.setProperty("qbee.service.id", "demo-service");
        System.setProperty("qbee.service.secret", "demo-secret");
    }

    @Test
    void pageScheduleTurnList() {
        // Page 2 of size 2 starts at offset (2-1)*2 = 2, so only the third turn, t3, remains.
        assertEquals("[t3]", ScheduleTurnService.pageScheduleTurnList(new PageBaseParam(2, 2)).getList().stream().map(BaseVo::getId).toList().toString());
    }

    @Test
    void getScheduleTurnDetail() {
        assertEquals("Night shift", ScheduleTurnService.getScheduleTurnDetail("t2").getName());
    }

    @Test
    void listCurrentWorkGroup() {
        // The expected group is the employee's group with the latest effective time that is not in
        // the future.
        assertEquals("g2", WorkGroupService.listCurrentWorkGroup("e1").getData().getId());
    }

    @Test
    void pageWorkGroup() {
        assertEquals("Office hours", WorkGroupService.pageWorkGroup(new PageBaseParam(1, 1)).getList().get(0).getName());
    }

    @Test
    void getHolidayById() {
        // The holiday is nested under data inside the response data, which is why getData() is
        // needed.
        assertEquals("National Day", WorkGroupService.getHolidayById("h1").getData().getName());
    }

    @Test
    void listEmployeeByOrgIdAndWorkGroupId() {
        List<BaseVo> employees = WorkGroupService.listEmployeeByOrgIdAndWorkGroupId(new EmployeeOrgWorkGroupParam("o1", "g1")).getList();
        // Only employees who belong to both the org and the work group are listed.
        assertEquals("[Alice]", employees.stream().map(BaseVo::getName).toList().toString());
    }

    @Test
    void getWorkGroupDetailById() {
        // The empty string in the cycle is kept as returned; it marks a day without a turn.
        assertEquals(List.of("t1", "t2", ""), WorkGroupService.getWorkGroupDetailById("g2").getCircleTurnIds());
    }

    @Test
    void getWorkGroupDetailByDate() {
        List<WorkGroupListVO> groups = ScheduleService.getWorkGroupDetailByDate(new WorkGroupDateParam("2025-03-02"));
        // A group with no turn on the date comes back with a null turnVO.
        assertNull(groups.get(0).getTurnVO());
        assertEquals("Night shift", groups.get(1).getTurnVO().getName());
    }

    @Test
    void getWorkGroupInfoByEmployee() {
        WorkGroupInfoVo info = ScheduleService.getWorkGroupInfoByEmployee(new WorkGroupEmployeeParam("e1"));
        assertEquals(2, info.getList().size());
        // Org names come back without duplicates, in the order in which the employee's groups list
        // them.
        assertEquals("[Sales, Support]", info.getOrgList().stream().map(BaseVo::getName).toList().toString());
    }

    @Test
    void failedRequestsThrow() {
        // Each call is expected to receive a non-zero code, which converterToData turns into
        // IllegalRequestException; "missing" is an id the data lacks.
        assertThrows(IllegalRequestException.class, () -> WorkGroupService.getWorkGroupDetailById("missing"));
        assertThrows(IllegalRequestException.class, () -> WorkGroupService.getHolidayById("missing"));
        assertThrows(IllegalRequestException.class, () -> WorkGroupService.pageWorkGroup(new PageBaseParam(1, 1), "wrong"));
    }
}
