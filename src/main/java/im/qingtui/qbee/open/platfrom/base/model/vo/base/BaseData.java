/*
 * Generic holder for one value under the key data, with Lombok accessors and constructors.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 单个数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseData<T> {

    private T data;
}
