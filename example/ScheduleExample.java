/*
 * Command-line demo that takes a date as its first argument and prints each work group's turn on
 * that date, or "rest" when it has none. It then prints the first page of up to ten work groups
 * with id, name and member count.
 */
import im.qingtui.qbee.open.platfrom.schedule.model.param.PageBaseParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupDateParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupListVO;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupVo;
import im.qingtui.qbee.open.platfrom.schedule.service.ScheduleService;
import im.qingtui.qbee.open.platfrom.schedule.service.WorkGroupService;

/**
 * 打印各排班组在参数日期的班次，以及第一页排班组
 */
public class ScheduleExample {

    public static void main(String[] args) {
        // args[0] must be present, or this throws ArrayIndexOutOfBoundsException. The base URL and
        // service credentials come from the system properties read by UrlConstants and TokenUtils.
        for (WorkGroupListVO group : ScheduleService.getWorkGroupDetailByDate(new WorkGroupDateParam(args[0]))) {
            // A null turn means the group has no turn that day, printed as "rest".
            System.out.println(args[0] + " " + group.getWorkGroupName() + ": " + (group.getTurnVO() == null ? "rest" : group.getTurnVO().getName()));
        }
        for (WorkGroupVo group : WorkGroupService.pageWorkGroup(new PageBaseParam(1, 10)).getList()) {
            System.out.println("work group " + group.getId() + " " + group.getName() + ", " + group.getCountOfMember() + " members");
        }
    }
}
