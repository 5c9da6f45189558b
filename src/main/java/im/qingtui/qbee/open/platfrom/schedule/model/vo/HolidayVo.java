package im.qingtui.qbee.open.platfrom.schedule.model.vo;

/**
 * 特殊假日vo
 *
 */
public class HolidayVo extends BaseVo {
}
