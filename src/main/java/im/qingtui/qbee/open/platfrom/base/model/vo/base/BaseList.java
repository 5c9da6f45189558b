/*
 * Generic holder for a payload found under the key list.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.util.List;
import lombok.Data;

/**
 * 列表数据
 */
@Data
public class BaseList<T> {

    private List<T> list;
}
