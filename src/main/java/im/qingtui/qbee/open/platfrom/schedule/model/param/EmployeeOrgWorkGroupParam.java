package im.qingtui.qbee.open.platfrom.schedule.model.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取部门下的成员排班信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EmployeeOrgWorkGroupParam {

    /**
     * 组织id
     */
    private String orgId;

    /**
     * 排班组id
     */
    private String workGroupId;
}
