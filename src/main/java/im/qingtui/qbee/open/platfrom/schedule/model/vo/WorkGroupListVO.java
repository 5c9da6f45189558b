package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import lombok.Data;

/**
 * 排班管理信息列表
 *
 */
@Data
public class WorkGroupListVO {

    /**
     * 排班id
     */
    private String workGroupId;

    /**
     * 排班名字
     */
    private String workGroupName;

    /**
     * 班次id
     */
    private String turnId;

    /**
     * 班次信息
     */
    private TurnVo turnVO;
}
