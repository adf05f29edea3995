/*
 * Lets a host pass the match's current online state to a page.
 */
package cz.valsaro.florbal.fragment.online;

import cz.valsaro.florbal.model.response.online.header.OnlineInfo;

public interface OnlineStateConsumer {
    void consumeState(OnlineInfo.OnlineState state);
}
