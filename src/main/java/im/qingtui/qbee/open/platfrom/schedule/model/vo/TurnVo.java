package im.qingtui.qbee.open.platfrom.schedule.model.vo;

/**
 * 班次vo
 *
 */
public class TurnVo extends BaseVo {
}
