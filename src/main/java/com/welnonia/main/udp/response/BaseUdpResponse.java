/*
 * Contract that each UDP reply handler implements to act on one parsed reply.
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.udp.bean.UdpResponseModel;

/**
 * UDP 服务返回处理接口
 */
public interface BaseUdpResponse {

    void handle(UdpResponseModel model);

}
