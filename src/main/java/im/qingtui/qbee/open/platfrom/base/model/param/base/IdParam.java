/*
 * Lombok bean holding a single id, with an all-args constructor.
 */
package im.qingtui.qbee.open.platfrom.base.model.param.base;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * id参数
 */
@Data
@AllArgsConstructor
public class IdParam {

    private String id;
}
