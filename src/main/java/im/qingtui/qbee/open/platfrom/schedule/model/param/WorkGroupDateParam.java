/*
 * Wraps a single date string as a parameter object, constructed only with that value.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.param;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WorkGroupDateParam {

    private String gmtDate;
}
