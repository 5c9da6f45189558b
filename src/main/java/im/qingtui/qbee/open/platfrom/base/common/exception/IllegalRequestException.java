/*
 * Unchecked exception carrying the platform's non-zero code and message, thrown by
 * converterToData.
 */
package im.qingtui.qbee.open.platfrom.base.common.exception;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

/**
 * 开放平台返回非0返回码时抛出
 */
public class IllegalRequestException extends RuntimeException {

    public IllegalRequestException(BaseResult baseResult) {
        super("code: " + baseResult.getCode() + ", message: " + baseResult.getMessage());
    }
}
