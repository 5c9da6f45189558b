package im.qingtui.qbee.open.platfrom.schedule.model.param;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 获取员工所属的工作组信息
 *
 */
@Data
@AllArgsConstructor
public class WorkGroupEmployeeParam {

    /**
     * 员工id
     */
    private String employeeId;
}
