package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 排班信息vo
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkGroupVo implements Serializable {

    /**
     * 循环班次id
     */
    private List<String> circleTurnIds;
    /**
     * 成员个数
     */
    private Integer countOfMember;
    /**
     * 绑定的员工id列表
     */
    private List<String> employeeIds;
    /**
     * 生效日期
     */
    private Long gmtEffect;
    /**
     * id
     */
    private String id;
    /**
     * 班次组名字
     */
    private String name;
    /**
     * 常规假日
     */
    private List<String> normalHolidays;
    /**
     * 组织id
     */
    private List<String> orgIds;
    /**
     * 已选日期的班次id
     */
    private List<String> selectedIdTurnIds;
    /**
     * 特殊假日排班员工id
     */
    private List<String> specialEmployeeIds;
    /**
     * 特殊假日id
     */
    private List<String> specialHolidayIds;
    /**
     * 排班类型
     */
    private Integer turnType;
    /**
     * turn_type为0时，工作日为特定星期中的某几天 1表示周一，2...3... 7表示周日
     */
    private List<Integer> workDays;
    /**
     * 该排班组的工作班次id
     */
    private String workingTurnId;

}
