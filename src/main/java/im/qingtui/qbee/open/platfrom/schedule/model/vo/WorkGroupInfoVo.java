package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排班组信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkGroupInfoVo implements Serializable {

    /**
     * 排班组信息
     */
    private List<WorkGroupVo> list;

    /**
     * 组织信息
     */
    private List<BaseVo> orgList;

}
