package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * id和名字
 *
 */
@Data
public class BaseVo implements Serializable {

    /**
     * id
     */
    private String id;

    /**
     * 名字
     */
    private String name;
}
