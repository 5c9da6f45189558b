package im.qingtui.qbee.open.platfrom.schedule.model.vo;

/**
 * 排班休息vo
 *
 */
public class RestVo {
}
