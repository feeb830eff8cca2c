/*
 * Carries a reply's status code, message and payload; success fills in code 200 and a fixed
 * message around the given data.
 */
package com.weltatro.common.core.domain;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 操作消息提醒：状态码、消息与数据
 */
@Data
@AllArgsConstructor
public class AjaxResult
{
    private int code;
    private String msg;
    private Object data;

    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }
}
