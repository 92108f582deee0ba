/*
 * Base for reply handlers that count a reply as successful only when its result is exactly
 * "success".
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.udp.bean.UdpResponseModel;

public abstract class AbsBaseUdpResponse implements BaseUdpResponse {

    protected boolean isSuccessful(UdpResponseModel model) {
        return "success".equals(model.getResult());
    }

}
