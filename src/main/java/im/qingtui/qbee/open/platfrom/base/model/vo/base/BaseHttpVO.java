package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.JSONObject;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 开放平台的应答
 */
@Data
@AllArgsConstructor
public class BaseHttpVO {

    /**
     * 返回码，0为成功
     */
    private Integer code;

    /**
     * 返回信息
     */
    private String message;

    /**
     * 返回数据
     */
    private JSONObject dataJson;
}
